/*
 * Defers one action, chosen by opcode, until run() is called; DispatchRunnable, for example, posts
 * one through AppContext.post. The constructor only stores the opcode and two untyped arguments.
 * run() casts them to the types its branch expects and makes one call, so a wrong pairing fails
 * with ClassCastException only at run time. Opcode 0 is the only branch with logic of its own: it
 * uses the static timer in AdPolicy to wait for remote configuration before continuing the splash
 * flow.
 */
package ads;

import android.content.Context;
import android.os.CountDownTimer;

import com.velvotra.director.bench.fullscreennative.ui.view.NativeAppOpenTopBar;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Q0_2;
import com.inmobi.media.S5_2;
import com.inmobi.media.Ya_2;
import com.inmobi.media.b2_2;
import com.inmobi.media.h7_2;
import com.inmobi.media.r1_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.welvelix.common.ui.activity.ThemedBaseActivity;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.platform.AndroidPlatform;

import app.remoteconfig.EventFilterConfig;

import io.bidmachine.BidMachineAd;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.audio.AudioSink;
import io.bidmachine.media3.exoplayer.offline.DownloadService;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.preload.BasePreloadManager;
import io.bidmachine.utils.BMError;

import ads.admob.CompleteListener;

// Runs the action selected by opcode with its two arguments.
public final class BranchRunnable
  implements Runnable
{
  /**
   * Cast by the chosen branch to its first parameter type; for opcode 0 it must be a
   * ThemedBaseActivity.
   */
  public final Object firstArg;

  /**
   * Selects the branch in run(); values 0 to 16 have their own case, and every other value,
   * negative ones included, takes the default branch.
   */
  public final int opcode;

  /**
   * Cast per branch to the second parameter type; for opcode 0 it must be a CompleteListener.
   */
  public final Object secondArg;

  /**
   * Stores the values unchecked; their types are only tested when run() casts them.
   */
  public BranchRunnable(int paramInt, Object paramObject1, Object paramObject2)
  {
    opcode = paramInt;
    firstArg = paramObject1;
    secondArg = paramObject2;
  }

  @Override
  public final void run()
  {
    switch (opcode)    {
    case 0:
    {
      ThemedBaseActivity currentActivity = (ThemedBaseActivity)this.firstArg;
      CompleteListener splashAdLoadListener = (CompleteListener)this.secondArg;
      // Wraps the activity and listener in the continuation that runs once remote config is
      // usable, either immediately below or from the timer.
      MultiTaskRunnable waitTimer = new MultiTaskRunnable(0, currentActivity, splashAdLoadListener);
      AdPolicy.logger.info("waitForRemoteConfigReady");
      // Only one wait may be pending: any earlier timer in the shared AdPolicy.timer slot is
      // cancelled and cleared first, so two timers cannot both fire the continuation.
      final CountDownTimer timer = AdPolicy.timer;
      if (timer != null) {
          timer.cancel();
          AdPolicy.timer = null;
      }
      // If the config is already ready, the continuation runs synchronously on this thread, no
      // timer is created and AdPolicy.timer stays null.
      if (EventFilterConfig.getInstance().ready) {
          AdPolicy.logger.info("Remote config is already ready, no need to wait");
          waitTimer.run();
          return;
      }
      // The new timer is stored before start() so that a later opcode-0 run can find and cancel
      // it.
      AdPolicy.timer = new RemoteConfigWaitTimer(waitTimer);
      AdPolicy.timer.start();
      return;
    }
    case 1:
    {
      ((NativeAppOpenTopBar)firstArg).titleText.setText((String)this.secondArg);
      return;
    }
    case 2:
    {
      session.AdSession adSession = (session.AdSession)firstArg;
      // Forwards the string through a chain of listener fields; a null anywhere in that chain
      // throws NullPointerException here.
      adSession.listener.outer.videoListener.onVideoDecoderReleased((String)this.secondArg);
      return;
    }
    case 3:
    {
      // Cases 3 to 16 and the default only cast both arguments to the types shown and pass them to
      // one static method, with no logic here.
      Q0_2.a((Context)firstArg, (Q0_2)this.secondArg);
      return;
    }
    case 4:
    {
      S5_2.B((S5_2)firstArg, (AdMetaInfo)this.secondArg);
      return;
    }
    case 5:
    {
      Ya_2.a((Ya_2)firstArg, (String)this.secondArg);
      return;
    }
    case 6:
    {
      h7_2.a((b2_2)firstArg, (h7_2)this.secondArg);
      return;
    }
    case 7:
    {
      r1_2.b((com.inmobi.media.k_2)firstArg, (String)this.secondArg);
      return;
    }
    case 8:
    {
      LevelPlayNativeAd.e((LevelPlayNativeAd)firstArg, (IronSourceError)this.secondArg);
      return;
    }
    case 9:
    {
      AppLovinFullscreenActivity.c((AppLovinFullscreenActivity)firstArg, (Long)this.secondArg);
      return;
    }
    case 10:
    {
      VungleInternal.a((BidTokenCallback)firstArg, (bidding.BidTokenProvider)this.secondArg);
      return;
    }
    case 11:
    {
      AndroidPlatform.a((AndroidPlatform)firstArg, (util.ResultCallback)this.secondArg);
      return;
    }
    case 12:
    {
      BidMachineAd.d.d((BidMachineAd.d)firstArg, (BMError)this.secondArg);
      return;
    }
    case 13:
    {
      io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.b_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.b_2)firstArg, (AdManagerInterstitialAd)this.secondArg);
      return;
    }
    case 14:
    {
      io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.b_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.b_2)firstArg, (LoadAdError)this.secondArg);
      return;
    }
    case 15:
    {
      AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher)firstArg, (AudioSink.AudioTrackConfig)this.secondArg);
      return;
    }
    case 16:
    {
      DownloadService.b_2.a((DownloadService.b_2)firstArg, (DownloadService)this.secondArg);
      return;
    }
    default:
    {
      // Any opcode without its own case ends here and casts its arguments as BasePreloadManager
      // and MediaSource.
      BasePreloadManager.a((BasePreloadManager)firstArg, (MediaSource)this.secondArg);
      return;
    }
    }
  }
}
