/*
 * Carries one boolean flag into one of two deferred callbacks, chosen by id. The target is cast to
 * the type that id expects.
 */
package app.dispatch3;

import com.inmobi.media.g4_2;

import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable(int id, Object target, boolean flag) {
        this.id = id;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0: {
                var object = (g4_2) target;
                // A null is passed as the middle argument, and the flag is forwarded unchanged.
                g4_2.a(object, null, flag);
                return;
            }

            // Any id other than 0 treats the target as an audio event dispatcher, so a wrong
            // target type throws ClassCastException.
            default: {
                var object = (AudioRendererEventListener.EventDispatcher) target;
                AudioRendererEventListener.EventDispatcher.e(object, flag);
                return;
            }
        }
    }
}
