package actions;

import android.content.Context;
import android.text.SpannableString;

import app.util3.NotificationHelper;
import file.recovery.R;

/** Runs on a context by kind; kind 2 posts the "scan again" reminder, its text the days since the last scan. */
public final class ContextRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final Object value;

    public ContextRunnable(int kind, Context context, Object value) {
        this.kind = kind;
        this.context = context;
        this.value = value;
    }

    @Override
    public final void run() {
        // Every other kind does nothing. For kind 2, value must be a SpannableString, or the cast
        // throws ClassCastException.
        if (kind == 2) {
            NotificationHelper.showNotification(context, "launch_from_notification_photo",
                    context.getString(R.string.reminder_scan_again), (SpannableString) value,
                    R.drawable.ic_reminder_scan, 2131231307, 1004);
        }
    }
}
