package loader;

import android.graphics.Bitmap;

import com.welvelix.photoai.ui.view.ImageComparedView;

import imaging.BitmapLoader;
import threading.MainThread;

/**
 * Loads the compare view's after image from a file path off the main thread, then hands the
 * bitmap to the view on the main thread.
 */
public final class AfterImageLoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AfterImageLoadTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        final ImageComparedView view = (ImageComparedView) target;
        // Runs on the thread that runs this task. The target must be an ImageComparedView, the
        // argument a String path, and a null bitmap is handed on as well.
        final Bitmap bitmap = BitmapLoader.loadBitmap(view.getContext(), (String) argument);
        // The view is updated only on the main thread.
        MainThread.handler.post(() -> view.setAfterBitmap(bitmap));
    }
}
