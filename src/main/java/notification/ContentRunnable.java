package notification;

import android.content.Context;
import android.text.SpannableString;

import app.util3.NotificationHelper;
import file.recovery.R;

/** Posts the daily video reminder; kind 0 is the one the daily reminder task builds. */
public final class ContentRunnable implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public ContentRunnable(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other kind does nothing.
        if (kind == 0) {
            // The casts throw ClassCastException unless target is a Context, first a String and
            // second a SpannableString.
            NotificationHelper.showNotification((Context) target, "launch_from_notification_video", (String) first,
                    (SpannableString) second, R.drawable.ic_reminder_video, 2131231307, 1005);
        }
    }
}
