package dispatch;

import android.content.Context;
import android.text.SpannableString;

import app.util3.NotificationHelper;
import file.recovery.R;

/** Posts the daily reminder of all recoverable files found by the last scan. */
public final class DispatchRunnable implements Runnable {
    public final Context context;
    public final String title;
    public final SpannableString summary;

    public DispatchRunnable(Context context, String title, SpannableString summary) {
        this.context = context;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public final void run() {
        // Title and summary come ready-made from the caller. This only posts them, on whichever
        // thread runs it.
        NotificationHelper.showNotification(context, "launch_from_notification_recovered", title,
                summary, R.drawable.ic_reminder_total, 2131231307, 1009);
    }
}
