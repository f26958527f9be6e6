/*
 * Routes a dialog button click, with its dialog and which-button index, to one of three static
 * handlers picked by mode, passing the stored target along.
 */
package app.dispatch3;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.applovin.impl.c2_2;
import com.applovin.impl.f3_2;
import com.inmobi.media.Ua_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final Object target;
   public final int mode;

   /**
    * Target must match mode: a JsResult for 0, a c2_2 for 1 and an f3_2 otherwise, or the cast in
    * onClick throws.
    */
   public DialogClickListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   public void onClick(DialogInterface dialog, int which) {
      switch(this.mode) {
         case 0:
            Ua_2.b((JsResult)this.target, dialog, which);
            return;
         case 1:
            c2_2.a((c2_2)this.target, dialog, which);
            return;
         default:
            f3_2.e((f3_2)this.target, dialog, which);
      }
   }
}
