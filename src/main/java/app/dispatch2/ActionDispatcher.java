/*
 * Bundles many unrelated callback interfaces into one adapter: each instance pairs a target object
 * with an int type, and every callback casts target to the class it expects and forwards to a
 * static helper or a method on that target. Methods that serve several uses switch on type to pick
 * the branch; the rest ignore type. Both fields are fixed in the constructor, so a type and target
 * must be chosen together for the interface the instance will be handed to. A mismatched pair
 * fails with a ClassCastException only when that callback fires.
 */
package app.dispatch2;

import app.runnables.ComponentFactory;
import app.runnables.ComponentContext;
import app.runnables.PerfRegistrar;

import app.condition.ConditionUtil;

import app.remoteconfig.RemoteConfigController;

import app.screens.LaunchAction;

import app.preview.listener.InitDataCoroutine;

import app.media.MediaPeriodState;
import app.media.MediaPeriodInfo;
import app.media.PlaybackStateListener;

import app.util.OnExecuteListener;
import kotlin.jvm.functions.Function0;

import app.rollouts.RolloutsClient;
import app.rollouts.RolloutsProvider;
import app.rollouts.RolloutsRegistry;

import app.scoring.Rule;
import app.scoring.ScoreRegistry;

import gamadapter.NativeAdLoader;

import app.listener.TaggedDispatcher;

import android.content.Context;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.applovin.impl.g4_2;
import com.applovin.impl.r1_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4_2;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.perf.FirebasePerfRegistrar;

import file.recovery.feature.photoenhancer.activity.PhotoEnhanceActivity;
import file.recovery.feature.preview.PreViewFileActivity;
import file.recovery.feature.scan.activity.RecentFileActivity;
import file.recovery.feature.scan.activity.ShowAdCallbackRunner;
import file.recovery.feature.scan.activity.base.BaseScanActivity;

import io.bidmachine.BidMachine;
import io.bidmachine.C_2;
import io.bidmachine.Executable;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.X_2;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader;
import io.bidmachine.iab.utils.IabClickCallback;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.I_2;
import io.bidmachine.media3.exoplayer.w_2;
import io.bidmachine.media3.extractor.BinarySearchSeeker;
import io.bidmachine.media3.extractor.FlacStreamMetadata;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.util.SafeExecutable;
import io.bidmachine.utils.ThrowableRunnable;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.ArrayList;
import java.util.List;

import gamadapter.NativeAdLoader.ImageAsset;

public final class ActionDispatcher implements BinarySearchSeeker.SeekTimestampConverter, RolloutsRegistry.Subscriber, ActivityResultCallback, ConditionUtil.Listener, g4_2.b_2, OnExecuteListener, LazyValue, ThrowableRunnable, Executable, SafeExecutable, ListenerSet.Event, ScoreRegistry.Scorer, ComponentFactory, NativeAd.OnNativeAdLoadedListener {

    /**
     * Selects the branch in apply, onActivityResult, execute, get and invoke; a value matching no
     * case falls to that method's default branch.
     */
    public final int type;

    /**
     * Receiver of every forwarded call; its runtime class must match the cast in whichever
     * callback is used.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a wrong pairing surfaces later as a cast failure inside
     * a callback.
     */
    public ActionDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        // Both objects are cast to Void, which has no instances, so only null can pass without a
        // ClassCastException.
        r1_2.l((r1_2) this.target, z, (Void) obj, (Void) obj2);
    }

    @Override
    public Object apply(Object obj) {
        // Type 6 uses the ad implementation's conversion; every other type treats target as a
        // native ad implementation.
        switch (this.type) {
            case 6:
                return com.applovin.impl.sdk.ad.b_2.w((com.applovin.impl.sdk.ad.b_2) this.target, (v4_2) obj);
            default:
                return AppLovinNativeAdImpl.v((AppLovinNativeAdImpl) this.target, (v4_2) obj);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        Object activity = this.target;
        // Each branch acts only when the result code is -1, Android's RESULT_OK; cancelled or
        // other results return with no effect.
        switch (this.type) {
            case 2: {
                ActivityResult result = (ActivityResult) obj;
                int i = PhotoEnhanceActivity.INITIAL_STATE;
                if (result.getResultCode() == -1) {
                    // The screen came back OK: the enhanced photo is saved.
                    LaunchAction action = new LaunchAction(activity, 1);
                    if (action != null) {
                        action.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                ActivityResult result = (ActivityResult) obj;
                int i = PreViewFileActivity.NO_FLAGS;
                if (result.getResultCode() == -1) {
                    PreViewFileActivity activity1 = (PreViewFileActivity) activity;
                    // launchWhenCreated holds the coroutine until the activity's lifecycle is at
                    // least CREATED, and the lifecycle scope cancels it when the activity is
                    // destroyed.
                    LifecycleOwnerKt.getLifecycleScope(activity1).launchWhenCreated(new InitDataCoroutine(activity1));
                    return;
                }
                return;
            }
            case 19: {
                ActivityResult result = (ActivityResult) obj;
                int i = RecentFileActivity.unusedFlag;
                if (result.getResultCode() == -1) {
                    RecentFileActivity activity2 = (RecentFileActivity) activity;
                    // Same deferral as the preview branch, with null passed as the runner's second
                    // argument.
                    LifecycleOwnerKt.getLifecycleScope(activity2).launchWhenCreated(new ShowAdCallbackRunner(activity2, null));
                    return;
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                int i = BaseScanActivity.BASE_FLAG;
                if (result.getResultCode() == -1) {
                    // Any type other than 2, 3 or 19 lands here, so target must then be a
                    // BaseScanActivity; when its onCompleted is null the OK result is simply
                    // dropped.
                    Function0<?> callback = ((BaseScanActivity) activity).onCompleted;
                    if (callback != null) {
                        callback.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void registerRolloutsSubscriber(RolloutsProvider rolloutsProvider) {
        RolloutsProvider rolloutsProvider2 = rolloutsProvider;
        RemoteConfigController remoteConfigController = (RemoteConfigController) this.target;
        ((RolloutsClient) rolloutsProvider2.get()).register(remoteConfigController);
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            String message = "Registering RemoteConfig Rollouts subscriber";
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    @Override
    public void execute(Object obj) {
        switch (this.type) {
            case 10:
                ((Device.Builder) this.target).setDnd(((Boolean) obj).booleanValue());
                return;
            case 11:
                ((X_2.d_2) this.target).onLoadFromRemoteFailed((X_2.b_2) obj);
                return;
            case 12:
                ((ContextualData.ImpressionData.Builder) this.target).setImimd(((Integer) obj).intValue());
                return;
            default:
                // Types other than 10, 11 and 12 hand this dispatcher and the value to the helper
                // instead of acting directly.
                io.bidmachine.util.b_2.a(this, obj);
                return;
        }
    }

    @Override
    public boolean executeSafely(Object obj) {
        return io.bidmachine.util.b_2.b(this, obj);
    }

    @Override
    public Object create(ComponentContext componentContext) {
        // Ignores type; target must be a PerfRegistrar whenever this is used as a component
        // factory.
        return FirebasePerfRegistrar.b((PerfRegistrar) this.target, componentContext);
    }

    @Override
    public Object get() {
        switch (this.type) {
            // Target class per branch: Boolean for 8, NetworkAdUnit for 13, WaterfallLoader for
            // 14, Rendering.CacheType for all others.
            case 8:
                return BidMachine.h((Boolean) this.target);
            case 13:
                return io.bidmachine.ads.networks.gam.h_2.a((NetworkAdUnit) this.target);
            case 14:
                return WaterfallLoader.f((WaterfallLoader) this.target);
            default:
                return AdaptiveRenderingParamsKt.a((Rendering.CacheType) this.target);
        }
    }

    @Override
    public int getScore(Object obj) {
        MediaPeriodState mediaPeriodState = (MediaPeriodState) this.target;
        // Yields 1 when the rule holds for the stored period state, 0 when it does not, and -1
        // when evaluation throws ScoreException; any other exception propagates to the caller.
        try {
            return ((Rule) obj).evaluate(mediaPeriodState) ? 1 : 0;
        } catch (ScoreRegistry.ScoreException unused) {
            return -1;
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 4:
                ((PlaybackStateListener.Listener) obj).onPeriodChanged(((MediaPeriodInfo) this.target).periodInfo.id);
                return;
            case 16:
                SimpleBasePlayer.B((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
                return;
            case 17:
                w_2.c((I_2) this.target, (Player.Listener) obj);
                return;
            default:
                w_2.d_2.f((Metadata) this.target, (Player.Listener) obj);
                return;
        }
    }

    @Override
    public void onExecute(Object obj) {
        io.bidmachine.ads.networks.mraid.d_2.a((IabClickCallback) this.target, (Boolean) obj);
    }

    @Override
    public void onNativeAdLoaded(NativeAd d) {
        // Copies each asset the loaded ad provides into the loader; a null getter result leaves
        // that field of the loader as it was.
        NativeAdLoader nativeAdAssets = (NativeAdLoader) this.target;

        Log.d("$GamNativeAd", "onAdLoaded");

        String headline = d.getHeadline();
        if (headline != null) {
            nativeAdAssets.setHeadline(headline);
        }
        String body = d.getBody();
        if (body != null) {
            nativeAdAssets.setBody(body);
        }
        String callToAction = d.getCallToAction();
        if (callToAction != null) {
            nativeAdAssets.setCallToAction(callToAction);
        }

        NativeAd.Image icon = d.getIcon();
        if (icon != null) {
            nativeAdAssets.setIcon(new ImageAsset(icon));
        }

        List<NativeAd.Image> images = d.getImages();
        int imageCount = images.size();
        // An empty image list leaves the loader's images untouched instead of setting an empty
        // list; each image is wrapped in ImageAsset so it matches the list's element type.
        if (imageCount > 0) {
            List<com.google.android.gms.ads.formats.NativeAd.Image> imageAssets = new ArrayList<>();
            for (NativeAd.Image image : images) {
                imageAssets.add(new ImageAsset(image));
            }
            nativeAdAssets.setImages(imageAssets);
        }

        if (d.getStarRating() != null) {
            Double starRating = d.getStarRating();
            nativeAdAssets.setStarRating(starRating.doubleValue());
        }

        if (d.getStore() != null) {
            nativeAdAssets.setStore(d.getStore());
        }

        if (d.getAdvertiser() != null) {
            nativeAdAssets.setAdvertiser(d.getAdvertiser());
        }

        if (d.getPrice() != null) {
            nativeAdAssets.setPrice(d.getPrice());
        }

        // Built from the container view's context, so containerView must be set before any ad
        // loads or this line throws NullPointerException.
        nativeAdAssets.adChoicesView = new AdChoicesView(nativeAdAssets.containerView.getContext());
        nativeAdAssets.setAdChoicesContent(nativeAdAssets.adChoicesView);

        nativeAdAssets.setOverrideClickHandling(true);

        // The ad is stored and the callback runs only after every field is filled, so the success
        // callback sees a fully populated loader; its return value is kept as subscription.
        nativeAdAssets.nativeAd = d;

        nativeAdAssets.subscription = nativeAdAssets.callback.onSuccess(nativeAdAssets);
    }

    @Override
    public void onThrows(Throwable th) {
        try {
            // Any throwable from the helper, checked or not, goes through rethrow; the surrounding
            // throw is never reached because rethrow always throws, but it lets this method
            // satisfy Java's flow rules without a throws clause.
            io.bidmachine.util.b_2.c(this, th);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void run() {
        // Ignores type; target must be a Context.
        C_2.a((Context) this.target);
    }

    @Override
    public long timeUsToTargetTime(long j) {
        // The seeker compares targets as FLAC sample numbers, so the requested time is converted
        // with the stream's own metadata.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown as is,
        // whatever its type.
        throw (T) thrown;
    }
}
