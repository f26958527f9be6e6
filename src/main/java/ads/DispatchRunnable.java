/*
 * Defers one action until run(), choosing the branch by opcode and casting the two stored
 * arguments to the types that branch needs. Opcode 0 looks up the advertising ID and then hands
 * control to a BranchRunnable carried as the second argument. Through AppContext.post it sends
 * either an AdEventRunnable holding the result or, on failure, the BranchRunnable itself. The
 * other branches forward their arguments to one call each.
 */
package ads;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;

import com.velvotra.director.bench.fullscreennative.ui.view.NativeAppOpenTopBar;
import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Mc;
import com.inmobi.media.Q0_2;
import com.inmobi.media.S5_2;
import com.inmobi.media.h1_2;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

import logging.AppContext;

import io.bidmachine.BidMachineAd;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.utils.BMError;

import java.io.IOException;

import org.json.JSONObject;

// Runs the action selected by opcode with its two arguments.
public final class DispatchRunnable
  implements Runnable
{
  /**
   * First argument; for opcode 0 it must be the ContextWrapper used for the advertising ID lookup.
   */
  public final Object firstArg;

  /**
   * Chooses the branch; values 0 to 10 have cases and any other value falls to the default.
   */
  public final int opcode;

  /**
   * Second argument; for opcode 0 it is the BranchRunnable to continue with, or null for none.
   */
  public final Object secondArg;

  public DispatchRunnable(int paramInt, Object paramObject1, Object paramObject2)
  {
    opcode = paramInt;
    firstArg = paramObject1;
    secondArg = paramObject2;
  }

  @Override
  public final void run()
  {
    switch (opcode)
    {
    case 0:
    {
      ContextWrapper contextWrapper = (ContextWrapper) this.firstArg;
      BranchRunnable branchRunanbel = (BranchRunnable) this.secondArg;

      try
      {
        // getAdvertisingIdInfo is a blocking call that must not run on the main thread; the result
        // travels on through AppContext.post together with the continuation.
        final AdvertisingIdClient.Info advertisingIdClientInfo = AdvertisingIdClient.getAdvertisingIdInfo(contextWrapper);
        AppContext.post(new AdEventRunnable(0, advertisingIdClientInfo, branchRunanbel));
      } catch (IOException ex) {
          // Each of the three lookup failures is logged and the continuation is still posted,
          // without the ID, so the caller's flow goes on; with a null continuation nothing further
          // runs.
          AdPolicy.logger.error(ex, null);
          if (branchRunanbel != null) {
              AppContext.post(branchRunanbel);
          }
      } catch (GooglePlayServicesRepairableException ex) {
          AdPolicy.logger.error(ex, null);
          if (branchRunanbel != null) {
              AppContext.post(branchRunanbel);
          }
      } catch (GooglePlayServicesNotAvailableException ex) {
          AdPolicy.logger.error(ex, null);
          if (branchRunanbel != null) {
              AppContext.post(branchRunanbel);
          }
      }
      return;
    }
    case 1:
    {
      ((NativeAppOpenTopBar)firstArg).icon.setImageDrawable((Drawable)this.secondArg);
      return;
    }
    case 2:
    {
      // Cases 2 to 10 and the default cast both arguments to the types shown and pass them to one
      // static method, with no further logic.
      Mc.b((Mc)firstArg, (InMobiAdRequestStatus)this.secondArg);
      return;
    }
    case 3:
    {
      Q0_2.a((Q0_2)firstArg, (JSONObject)this.secondArg);
      return;
    }
    case 4:
    {
      S5_2.y((S5_2)firstArg, (AdMetaInfo)this.secondArg);
      return;
    }
    case 5:
    {
      h1_2.a((Context)firstArg, (h1_2)this.secondArg);
      return;
    }
    case 6:
    {
      l2_2.I((AppLovinBidTokenCollectionListener)firstArg, (String)this.secondArg);
      return;
    }
    case 7:
    {
      BiddingBaseManager.a((BiddingBaseManager)firstArg, (BiddingSignals)this.secondArg);
      return;
    }
    case 8:
    {
      BidMachineAd.d.b((BidMachineAd.d)firstArg, (BMError)this.secondArg);
      return;
    }
    case 9:
    {
      io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.a_2.c_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.a_2.c_2)firstArg, (AdValue)this.secondArg);
      return;
    }
    case 10:
    {
      io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.b_2.b((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.b_2)firstArg, (AdManagerInterstitialAd)this.secondArg);
      return;
    }
    default:
    {
      // Any opcode outside 0 to 10 ends here and casts its arguments as
      // AudioRendererEventListener.EventDispatcher and DecoderCounters.
      AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher)firstArg, (DecoderCounters)this.secondArg);
      return;
    }
    }
  }
}
