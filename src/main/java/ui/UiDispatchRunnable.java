package ui;

import android.graphics.Bitmap;

import com.welvelix.photoai.ui.view.ImageComparedView;

/**
 * A view update run on the main thread; kind 6 hands a decoded bitmap to the compare view as its
 * before image.
 */
public final class UiDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UiDispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Any other kind does nothing. Kind 6 needs an ImageComparedView target and a Bitmap
        // argument.
        if (kind == 6) {
            ((ImageComparedView) target).setBeforeBitmap((Bitmap) argument);
        }
    }
}
