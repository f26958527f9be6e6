/*
 * Dialog click listener that forwards the click by mode, to Ua_2.c with a JsResult or to c2_2.d.
 * For any other mode it treats target as a FragmentActivity and restarts the main screen.
 */
package app.dispatch3;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.JsResult;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.c2_2;
import com.inmobi.media.Ua_2;

import file.recovery.feature.main.activity.MainActivity;

public final class RestartDialogListener implements DialogInterface.OnClickListener {
   public final Object target;
   public final int mode;

   public RestartDialogListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   public void onClick(DialogInterface dialog, int which) {
      switch(this.mode) {
         case 0:
            Ua_2.c((JsResult)this.target, dialog, which);
            break;
         case 1:
            c2_2.d((c2_2)this.target, dialog, which);
            break;
         default:
            // Shows a toast from a string resource, closes the dialog, then starts MainActivity
            // with fixed intent flags. Target must be a FragmentActivity on this path.
            FragmentActivity activity = (FragmentActivity)this.target;
            Toast.makeText(activity, activity.getString(2131951873), 1).show();
            dialog.dismiss();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(268468224);
            activity.startActivity(intent);
      }

   }
}
