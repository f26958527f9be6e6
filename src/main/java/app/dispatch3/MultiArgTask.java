/*
 * Holds three untyped objects and a caller-chosen mode. Run casts them to the parameter types of
 * one of four static calls.
 */
package app.dispatch3;

import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.media.B6_2;
import com.inmobi.media.Ca_2;
import com.ironsource.v6_2;
import com.ironsource.v6_2$a;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.GAMLoader;

import org.json.JSONObject;

public final class MultiArgTask implements Runnable {
   public final Object first;
   public final Object second;
   public final Object third;
   public final int mode;

   public MultiArgTask(Object first, Object second, Object third, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Mode 0 needs a Ca_2, a B6_2 and a JSONObject; 1 needs a listener, an ad and an ad view; 2
    * needs a v6_2 and two Views; anything else takes the GAMLoader path.
    */
   public void run() {
      switch(this.mode) {
         case 0:
            Ca_2.a((Ca_2)this.first, (B6_2)this.second, (JSONObject)this.third);
            return;
         case 1:
            l2_2.K((AppLovinAdViewEventListener)this.first, (AppLovinAd)this.second, (AppLovinAdView)this.third);
            return;
         case 2:
            v6_2$a.b((v6_2)this.first, (View)this.second, (View)this.third);
            return;
         default:
            // This branch passes third before second, so a caller must put the AdsFormat in the
            // third slot and the GAMLoader.c_2 in the second.
            GAMLoader.b_2.a((GAMLoader.b_2)this.first, (AdsFormat)this.third, (GAMLoader.c_2)this.second);
      }
   }
}
