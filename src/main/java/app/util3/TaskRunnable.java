/*
 * Another kind-dispatched Runnable: run casts three untyped arguments and passes them to the
 * static method that kind selects. Kind 0 shows the zip notification with id 1008 through
 * NotificationHelper.showNotification. Kinds 1 to 6 forward to static methods on the arguments'
 * own classes. The default hands an Intent to an IntentHandler and then completes a
 * TaskCompletionSource, which finishes the Task waiting on it.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;

import com.applovin.impl.s3_2;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Mc;
import com.inmobi.media.Pc;
import com.inmobi.media.Q0_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import intents.IntentHandler;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;

import java.util.List;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Values outside 0 to 6 run the default branch, which expects an IntentHandler, an Intent and
     * a TaskCompletionSource in first, second and third.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context context = (Context) first;
                String title = (String) second;
                // third may be null; the title then fills the custom layouts.
                NotificationHelper.showNotification(context, "launch_from_notification_zip", title, (SpannableString) third, 2131231511, 2131231307, 1008);
                return;
            }
            case 1: {
                Mc mc = (Mc) second;
                InMobiAdRequestStatus status = (InMobiAdRequestStatus) third;
                Mc.a((Q0_2) first, mc, status);
                return;
            }
            case 2: {
                JSONObject result = (JSONObject) second;
                Error error = (Error) third;
                Pc.b((InMobiUnifiedIdInterface) first, result, error);
                return;
            }
            case 3: {
                // The List casts are unchecked, so element types are not checked at this point.
                s3_2.g((s3_2) first, (View) second, (List) third);
                return;
            }
            case 4: {
                com.applovin.impl.sdk.c_2.a((com.applovin.impl.sdk.c_2) first,
                        (com.applovin.impl.sdk.ad.b_2) second,
                        (com.applovin.impl.sdk.c_2.b_2) third);
                return;
            }
            case 5: {
                // Arguments keep their stored order: first, second, third.
                z1_2.b((z1_2) first, (y1_2) second, (List) third);
                return;
            }
            case 6: {
                AudioRendererEventListener.EventDispatcher.c(
                        (AudioRendererEventListener.EventDispatcher) first,
                        (Format) second,
                        (DecoderReuseEvaluation) third);
                return;
            }
            default: {
                Intent intent = (Intent) second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
                int state = IntentHandler.state;
                IntentHandler handler = (IntentHandler) first;

                // The task completes even when handling the intent fails
                try {
                    handler.handleIntent(intent);
                } finally {
                    // The task is completed before any exception from handleIntent leaves run, and
                    // that exception still propagates; running this object a second time makes
                    // setResult throw, because the task is already complete.
                    taskCompletionSource.setResult(null);
                }

                return;
            }
        }
    }
}
