/*
 * A single callback object that implements many listener interfaces from different libraries and
 * forwards each call to a method chosen by its target and, for some methods, its kind. Each
 * interface method casts target to the type that method expects. A caller must therefore pair the
 * right target with the interface the object will be used through, or the cast throws
 * ClassCastException. Within this document it is created as a retry callback of kind 0 for
 * AdmobRewardedAdProvider.
 */
package ads.admob;

import app.player.AdListenerHolder;
import app.player.PlaybackStateListener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ads.mediation.AdRetryHelper;
import app.ads2.NativeAdLoadListener;
import app.callback.Callback;
import app.events.EventCallback;
import app.messaging.MessageListener;

import com.applovin.impl.v4_2;
import com.explorestack.protobuf.adcom.Context;
import com.ironsource.g9_2;
import com.ironsource.xe;

import file.recovery.feature.preview.video.VideoPreviewActivity;

import io.bidmachine.Executable;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.I_2;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.protobuf.sdk.App;
import io.bidmachine.utils.lazy.LazyValue;

public final class DispatchingCallback
    implements AdRetryHelper.RetryCallback,
        MessageListener.Callback,
        ActivityResultCallback,
        Callback,
        g9_2.d_2,
        LazyValue,
        Executable,
        EventCallback,
        ListenerSet.IterationFinishedEvent,
        ListenerSet.Event,
        Consumer {
  /**
   * Selects the branch in onRetry, execute, get and the one-argument invoke; the other methods
   * ignore it.
   */
  public final int kind;
  /**
   * The object the call is forwarded to or acted on; its required type depends on which interface
   * method is called.
   */
  public final Object target;

  public DispatchingCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void a(xe data) {
    com.ironsource.sdk.controller.v_2.k(
        (com.ironsource.sdk.controller.v_2) target, data);
  }

  @Override
  public void accept(Object obj) {
    // Here target must be the exception and the argument the event dispatcher, and both are handed
    // to DefaultDrmSession.
    DefaultDrmSession.a(
        (Exception) target, (DrmSessionEventListener.EventDispatcher) obj);
  }

  @Override
  public Object apply(Object obj) {
    return com.applovin.impl.sdk.ad.b_2.a(
        (com.applovin.impl.sdk.ad.b_2) target, (v4_2) obj);
  }

  @Override
  public void onActivityResult(Object obj) {
    // The result is not inspected: any result from the launched activity makes the preview
    // activity finish with RESULT_OK.
    ActivityResult activityResult = (ActivityResult) obj;
    int i = VideoPreviewActivity.INITIAL_POSITION;
    VideoPreviewActivity videoPreviewActivity = (VideoPreviewActivity) target;
    videoPreviewActivity.setResult(Activity.RESULT_OK);
    videoPreviewActivity.finish();
  }

  @Override
  public void onRetry() {
    NativeAdLoadListener nativeAdLoadListener;
    // Kind 0 reloads a rewarded ad without forcing it. Every other kind is treated as a native-ad
    // retry and calls loadNativeAd on the listener's provider.
    switch (kind) {
      case 0:
          ((AdmobRewardedAdProvider) target).loadRewardedAd(false);
          return;
      default:
          nativeAdLoadListener = (NativeAdLoadListener) target;
          nativeAdLoadListener.provider.loadNativeAd();
          break;
    }
  }

  @Override
  public void execute(Object obj) {
    // Kind 8 sets hwv on a device builder; any other kind sets the store category, so target must
    // then be an App.Builder.
    switch (this.kind) {
      case 8:
        ((Context.Device.Builder) this.target).setHwv((String) obj);
        break;
      default:
        ((App.Builder) this.target).setStorecat((String) obj);
        break;
    }
  }

  @Override
  public Object get() {
    // Kind 7 forwards through k_2 with an e_2 target; any other kind expects an InternalAd target.
    switch (kind) {
      case 7:
        return io.bidmachine.k_2.c((io.bidmachine.e_2) target);
      default:
        return InternalAd.c((InternalAd) target);
    }
  }

  @Override
  public void invoke(Object listener, FlagSet flagSet) {
    // The two-argument invoke ignores kind and always forwards the listener and flags to
    // SimpleBasePlayer.
    SimpleBasePlayer.L(
        (SimpleBasePlayer) target, (Player.Listener) listener, flagSet);
  }

  @Override
  public void invoke(Object obj) {
    // Kind 3 passes the owner's current playbackState to a playback listener. Kind 13 and all
    // other kinds forward a Player.Listener to w_2, with different target types.
    switch (kind) {
      case 3:
        ((PlaybackStateListener.Listener) obj)
            .onPlaybackChanged(
                ((AdListenerHolder.ListenerBinding) target)
                    .owner.playbackState);
        return;
      case 13:
        io.bidmachine.media3.exoplayer.w_2.t(
            (I_2) target, (Player.Listener) obj);
        break;
      default:
        io.bidmachine.media3.exoplayer.w_2.k(
            (TrackSelectionParameters) target, (Player.Listener) obj);
        break;
    }
  }
}
