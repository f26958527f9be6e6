package loader;

import android.os.Handler;

import ads.AdEventRunnable;
import ads.mediation.AdRetryHelper;
import pangle.LayerAdLoader;

/** A retry runs the layer loop again on its own thread, since the loop waits on each layer. */
public final class RetryTask implements AdRetryHelper.RetryCallback {
    public final LayerAdLoader loader;
    public final Handler handler;

    public RetryTask(LayerAdLoader loader, Handler handler) {
        this.loader = loader;
        this.handler = handler;
    }

    @Override
    public void onRetry() {
        // Each retry gets a new thread, since the loop blocks while it waits on each layer. The
        // handler is passed on.
        new Thread(new AdEventRunnable(3, loader, handler)).start();
    }
}
