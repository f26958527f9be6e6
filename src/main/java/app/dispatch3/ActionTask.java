/*
 * Packs the arguments for one of three static calls into a Runnable, so the call can run later on
 * whatever thread executes it. Each constructor sets mode and fills the three Object slots plus
 * placement, and run switches on mode to cast the slots back and forward them.
 */
package app.dispatch3;

import android.app.Activity;

import com.applovin.impl.a1_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.inmobi.media.S7_2;

import org.json.JSONObject;

public final class ActionTask implements Runnable {
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final String placement;
   /**
    * Only the constructors set this, to 0, 1 or 2. Run sends every value other than 0 or 1 to the
    * MaxFullscreenAdImpl branch.
    */
   public final int mode;

   public ActionTask(String placement, S7_2 source, JSONObject json, String extra) {
      this.mode = 0;
      this.placement = placement;
      this.secondArg = source;
      this.thirdArg = json;
      this.firstArg = extra;
   }

   public ActionTask(a1_2 handler, com.applovin.impl.adview.a_2 adView, Activity activity, String placement) {
      this.mode = 1;
      this.firstArg = handler;
      this.secondArg = adView;
      this.thirdArg = activity;
      this.placement = placement;
   }

   public ActionTask(MaxFullscreenAdImpl ad, String placement, String value, Activity activity) {
      this.mode = 2;
      this.secondArg = ad;
      this.placement = placement;
      this.firstArg = value;
      this.thirdArg = activity;
   }

   public void run() {
      switch(this.mode) {
         case 0:
            // Slot order differs by constructor: here firstArg holds the trailing string and
            // secondArg the source. Reordering either side breaks these casts.
            S7_2.a(this.placement, (S7_2)this.secondArg, (JSONObject)this.thirdArg, (String)this.firstArg);
            return;
         case 1:
            a1_2.b((a1_2)this.firstArg, (com.applovin.impl.adview.a_2)this.secondArg, (Activity)this.thirdArg, this.placement);
            return;
         default:
            MaxFullscreenAdImpl.d((MaxFullscreenAdImpl)this.secondArg, this.placement, (String)this.firstArg, (Activity)this.thirdArg);
      }
   }
}
