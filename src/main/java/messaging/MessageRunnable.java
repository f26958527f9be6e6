package messaging;

import android.content.Context;
import android.text.SpannableString;

import app.util3.NotificationHelper;
import file.recovery.R;

/** Posts the daily document reminder; kind 2 is the one the daily reminder task builds. */
public final class MessageRunnable implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public MessageRunnable(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every other kind does nothing.
        if (kind == 2) {
            // For this kind, the target must be a Context, first a String and second a
            // SpannableString.
            NotificationHelper.showNotification((Context) target, "launch_from_notification_document", (String) first,
                    (SpannableString) second, R.drawable.ic_reminder_document, 2131231307, 1007);
        }
    }
}
