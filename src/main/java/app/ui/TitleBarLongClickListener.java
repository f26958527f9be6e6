/*
 * On a long press, shows the given text in a toast placed just under the pressed view and vibrates
 * for 50 ms.
 */
package app.ui;

import android.content.Context;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.welvelix.common.ui.view.TitleBar;

public final class TitleBarLongClickListener implements View.OnLongClickListener {
    public final TitleBar titleBar;
    public final String text;

    public TitleBarLongClickListener(TitleBar titleBar, String text) {
        this.titleBar = titleBar;
        this.text = text;
    }

    @Override
    public boolean onLongClick(View v) {
        var titleBar = this.titleBar;
        var text = this.text;
        int[] viewLocation = new int[2];
        v.getLocationOnScreen(viewLocation);
        int x = viewLocation[0];
        int y = viewLocation[1];
        // Show the text as a toast just below the pressed view
        final int toastOffset = titleBar.getResources().getDimensionPixelOffset(2131166210);
        x -= toastOffset;
        // Clamped so the toast never starts left of the screen edge; for example, a view at x 10
        // with an offset of 16 gives -6, which becomes 0.
        if (x < 0) x = 0;
        // Puts the toast below the view's bottom edge, plus an extra gap.
        final int yOffset = v.getHeight()
                + titleBar.getResources().getDimensionPixelOffset(2131166211);
        y += yOffset;
        Toast toast = Toast.makeText(titleBar.getContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.LEFT, x, y);
        toast.show();
        Context context = titleBar.getContext();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(50);
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
