/*
 * One class stands in for many unrelated callback interfaces. Each instance holds a target and a
 * kind, and the interface method that gets called decides what target is cast to. Where a method
 * covers several cases, kind picks the branch and the default branch takes every other value;
 * methods without a switch ignore kind. An instance built with a target that does not match the
 * interface it is used through fails with ClassCastException when called.
 */
package ads.admob;

import playback.MediaPeriodInfo;
import playback.PlaybackStateListener;

import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import callbacks.CallbackSet;
import com.velvotra.core.AdsManager;
import com.applovin.impl.v4_2;

import folder.FolderNativeAdCallback;
import folder.ScanGroupByFolderPage;
import mapping.Mapper;
import app.analytics2.Logger2;
import ads.mediation.AdLayout;
import ads.mediation.AdRetryHelper;
import scan.ScanNativeAdCallback;
import transform.Transformer;

import file.recovery.feature.scan.activity.base.BaseScanActivity;
import file.recovery.feature.splash.SplashActivity;
import file.recovery.feature.splash.SplashActivity.FinishGuidanceAction;

import io.bidmachine.Executable;
import io.bidmachine.J_2;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.f0_2;
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.l0_2;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor;
import io.bidmachine.media3.extractor.mp4.Track;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.protobuf.sdk.Placement;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

/**
 * Shared callback object; {@code kind} selects which action runs on {@code target}.
 */
public final class SwitchCallback implements AdRetryHelper.RetryCallback, Transformer, com.velvotra.core.b_2.i_2, CallbackSet.Callback, Mapper, LazyValue, Executable, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, ActivityResultCallback {
    /**
     * Kinds handled explicitly: 1 in apply, 2 in onNativeAdLoaded, 3 in invoke(Object), 5, 8, 10
     * and 11 in get, and 6 and 7 in execute. Any other value falls to the default branch of
     * whichever method runs.
     */
    public final int kind;
    public final Object target;

    /**
     * The constructor takes the target first and the kind second.
     */
    public SwitchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 1 modifies an MP4 track; every other kind passes obj to the AppLovin routine
        // instead.
        switch (kind) {
            case 1:
                return ((FragmentedMp4Extractor) target).modifyTrack((Track) obj);
            default:
                return com.applovin.impl.sdk.ad.b_2.v((com.applovin.impl.sdk.ad.b_2) target, (v4_2) obj);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Logger2 logger2 = SplashActivity.LOG;
        SplashActivity splashActivity = (SplashActivity) target;
        // The result's contents are not examined: any result launches FinishGuidanceAction in the
        // splash screen's lifecycle scope, and it runs once the activity is at least CREATED.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(splashActivity).launchWhenCreated(new FinishGuidanceAction(splashActivity, null));
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Ignores kind; target must be DefaultTrackSelector.Parameters.
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) target, i, trackGroup, iArr);
    }

    /**
     * Ignores kind. target must be the NativeAdListener that scheduled the retry, and the retry
     * starts a fresh load on its owner.
     */
    @Override
    public final void onRetry() {
        ((NativeAdListener) target).owner.loadAd();
    }

    @Override
    public final void execute(Object obj) {
        // Kind 6 writes obj into a Placement builder and kind 7 sets it as a Device timezone, so
        // obj must be a String for both. Every other kind hands obj to an impression-data builder.
        switch (kind) {
            case 6:
                J_2.b((Placement.Builder) target, (String) obj);
                return;
            case 7:
                ((Device.Builder) target).setTimezone((String) obj);
                return;
            default:
                l0_2.c((ContextualData.ImpressionData.Builder) target, obj);
                return;
        }
    }

    @Override
    public final Object get() {
        // Each branch computes its value from target when called; kind 8 expects target to be a
        // String.
        switch (kind) {
            case 5:
                return io.bidmachine.e_2.d_2.i((io.bidmachine.e_2) target);
            case 8:
                return f0_2.a((String) target);
            case 10:
                return InternalGAMAd.g((InternalGAMAd) target);
            case 11:
                return VisibilityTrackerImpl.b((View) target);
            default:
                return AdaptiveRenderingParamsKt.h((Rendering.Orientation) target);
        }
    }

    @Override
    public final void invoke(Object listener, FlagSet flagSet) {
        // Ignores kind; target must be the player type that this invoke casts it to.
        io.bidmachine.media3.exoplayer.w_2.B((io.bidmachine.media3.exoplayer.w_2) target, (Player.Listener) listener, flagSet);
    }

    @Override
    public final void onNativeAdLoaded() {
        // Kind 2 serves the folder scan page with the fixed placement "N_ScanGroupByFolderPage".
        // Every other kind treats target as a BaseScanActivity and uses its analytics name as the
        // placement.
        switch (kind) {
            case 2: {
                ScanGroupByFolderPage page = (ScanGroupByFolderPage) target;
                AdsManager.NativeAdPresenter presenter = page.nativeAdPresenter;
                // Nothing is shown unless a ready presenter and an ad container both exist;
                // otherwise the notification is a no-op. The presenter is read again just before
                // show is called.
                if (presenter != null && presenter.isReady()) {
                    LinearLayout adContainer = page.adContainer;
                    if (adContainer != null) {
                        AdsManager.NativeAdPresenter currentPresenter = page.nativeAdPresenter;
                        if (currentPresenter != null) {
                            currentPresenter.show(adContainer, new AdLayout(2131558915), "N_ScanGroupByFolderPage", new FolderNativeAdCallback(page));
                        }
                    }
                }
                return;
            }
            default: {
                // Same flow as kind 2, with the presenter and container coming from the activity's
                // getters.
                BaseScanActivity activity = (BaseScanActivity) target;
                AdsManager.NativeAdPresenter presenter = activity.getNativeAdPresenter();
                if (presenter != null && presenter.isReady()) {
                    LinearLayout adContainer = activity.getAdContainerView();
                    if (adContainer != null) {
                        AdsManager.NativeAdPresenter currentPresenter = activity.getNativeAdPresenter();
                        if (currentPresenter != null) {
                            currentPresenter.show(adContainer, new AdLayout(2131558915), activity.getAnalyticsName(), new ScanNativeAdCallback(activity));
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            // Kind 3 passes the MediaPeriodInfo's playback state to the callback; every other kind
            // forwards a SimpleBasePlayer state to a Player.Listener.
            case 3:
                ((PlaybackStateListener.Callback) listener).onPlaybackStateChanged(((MediaPeriodInfo) target).playbackState);
                return;
            default:
                SimpleBasePlayer.S((SimpleBasePlayer.State) target, (Player.Listener) listener);
                return;
        }
    }
}
