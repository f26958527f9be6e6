package ui.listitem;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import ads.AdLoadErrorLogger;
import ads.DebugItemClickListener;
import ads.admob.AdmobAdsProvider;
import ads.CallbackAdapter;
import ads.bench.BenchAdProvider;
import ads.bench.fullscreen.BenchAppOpenAd;
import ads.bench.fullscreen.BenchInterstitialAd;
import ads.bench.pangle.PangleAppOpenBenchAd;
import ads.bench.pangle.PangleInterstitialBenchAd;
import ads.loader.NativeAdLoadedListener;
import ads.model.AdType;
import ads.moloco.MolocoAdHolder;
import ads.nativead.NativeAdContainerCallback;

import app.consent.dispatch.AdsDebugConsentListener;
import app.consent.dispatch.ConsentHelper;
import app.consent.dispatch.ConsentStatusStore;
import com.velvotra.director.UmpUpdateCompleteListener;
import app.purchase.ui.ResultDialogFragment;
import app.remoteconfig.RemoteConfigHelper;
import app.util.AppUtils;
import app.videopreview.ActivityAction;

import com.velvotra.core.AdProvider;
import com.velvotra.core.AdsManager;
import com.velvotra.director.AdsDebugActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.moloco.sdk.publisher.NativeAd;

import dialogs.ClosableDialogFragment;

import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity;
import file.recovery.feature.preview.video.VideoPreviewActivity;
import file.recovery.feature.purchase.activity.ProUpgradeActivity;
import file.recovery.feature.scan.activity.ScanDocumentActivity;
import file.recovery.feature.scan.activity.ScanZipGroupByFolderActivity;

import player.TrackPlayer;
import player.track.TrackSelectionParams;
import player.util.IdConstants;

/**
 * One click listener shared by several screens; kind selects which target type and action, and the
 * target must be of the type that kind expects.
 */
public final class DebugClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DebugClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                // Debug list rows: the row's view id, not its position, decides which ad or
                // consent test runs.
                final ListItemView listItemView = (ListItemView)target;
                final ListItemView.ItemClickListener clickListener = listItemView.clickListener;
                if (clickListener != null) {
                    listItemView.getPosition();
                    final int id = listItemView.getId();
                    // Assumes every listener set on these rows is a DebugItemClickListener hosted
                    // by an AdsDebugActivity; any other type throws here.
                    final DebugItemClickListener debugListener = (DebugItemClickListener)clickListener;
                    final AdsDebugActivity activity = (AdsDebugActivity)debugListener.host;
                    switch (id) {
                        case 5: {
                            // The AdMob debugger is only opened with test ads enabled or on a
                            // registered test device; otherwise a toast explains why and nothing
                            // opens.
                            if (AdsManager.getInstance().provider instanceof AdmobAdsProvider) {
                                final SharedPreferences sharedPreferences = activity.getSharedPreferences("ad_config", 0);
                                final boolean testAdsEnabled = sharedPreferences != null
                                        && sharedPreferences.getBoolean("is_test_ads_enabled", false);
                                if (!testAdsEnabled && !new AdRequest.Builder().build().isTestDevice(activity)) {
                                    Toast.makeText(activity, "Please enable Use Test Ads or add your device as Test Device", Toast.LENGTH_LONG).show();
                                    break;
                                }
                            }
                            final AdProvider provider = AdsManager.getInstance().provider;
                            if (provider != null) {
                                provider.openDebugger(activity);
                            }
                            break;
                        }
                        case 7: {
                            final AdsManager.BannerAdHolder bannerAdHolder = activity.bannerAdHolder;
                            // The old banner is destroyed first so two banners never live in the
                            // container at once.
                            if (bannerAdHolder != null) {
                                bannerAdHolder.destroy();
                                activity.bannerAdHolder = null;
                            }
                            final ViewGroup bannerContainer = (ViewGroup)activity.findViewById(2131361930);
                            bannerContainer.setVisibility(View.VISIBLE);
                            activity.bannerAdHolder = AdsManager.getInstance().showBannerAd(activity, bannerContainer, new CallbackAdapter());
                            break;
                        }
                        case 8: {
                            final AdsManager.NativeAdHolder nativeAdHolder = activity.nativeAdHolder;
                            if (nativeAdHolder != null) {
                                nativeAdHolder.destroy();
                                activity.nativeAdHolder = null;
                            }
                            // The old native ad is always cleared, even when the placement check
                            // then stops a new load.
                            if (!AdsManager.getInstance().shouldShowAd(AdType.Native, "N_test")) {
                                break;
                            }
                            final ViewGroup nativeContainer = (ViewGroup)activity.findViewById(2131362799);
                            final View placeholder = View.inflate(activity, 2131558898, null);
                            // A placeholder fills the container while the native ad loads; if
                            // inflation yields nothing the old content stays.
                            if (placeholder != null) {
                                nativeContainer.removeAllViews();
                                nativeContainer.addView(placeholder, new ViewGroup.LayoutParams(-1, -2));
                            }
                            activity.nativeAdHolder = AdsManager.getInstance().loadNativeAd(new NativeAdContainerCallback(activity, nativeContainer));
                            break;
                        }
                        case 9: {
                            final AdsManager adsManager = AdsManager.getInstance();
                            final AdsDebugActivity.InterstitialCallback callback = new AdsDebugActivity.InterstitialCallback();
                            // Without an ads config or controller the failure callback is called
                            // directly, so the caller still hears an outcome.
                            if (adsManager.adsConfig != null) {
                                final AdsManager.InterstitialAdController controller = adsManager.interstitialController;
                                if (controller != null) {
                                    controller.showInterstitial(activity, "I_Test", callback);
                                    break;
                                }
                            }
                            callback.onAdShowFailed();
                            break;
                        }
                        case 10: {
                            final AdsManager adsManager = AdsManager.getInstance();
                            final AdsDebugActivity.RewardedCallback callback = new AdsDebugActivity.RewardedCallback();
                            // Unlike the interstitial case, a missing config or controller here
                            // ends silently with no callback.
                            if (adsManager.adsConfig != null) {
                                final AdsManager.RewardedAdController controller = adsManager.rewardedController;
                                if (controller == null) {
                                    break;
                                }
                                controller.showRewarded(activity, callback);
                            }
                            break;
                        }
                        case 11: {
                            // Clears both ad containers but leaves the held ad objects alive; the
                            // banner and native cases destroy them on their next run.
                            final ViewGroup bannerContainer = (ViewGroup)activity.findViewById(2131361930);
                            bannerContainer.removeAllViews();
                            bannerContainer.setVisibility(View.GONE);
                            final ViewGroup nativeContainer = (ViewGroup)activity.findViewById(2131362799);
                            nativeContainer.removeAllViews();
                            nativeContainer.setVisibility(View.GONE);
                            break;
                        }
                        case 14:
                            new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID")
                                    .forNativeAd(new NativeAdLoadedListener(activity, 1))
                                    .withAdListener(new AdLoadErrorLogger())
                                    .withNativeAdOptions(new NativeAdOptions.Builder()
                                            .setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                                            .build())
                                    .build()
                                    .loadAd(new AdRequest.Builder().build());
                            break;
                        case 15:
                            ConsentHelper.requestConsentInfoUpdate(new UmpUpdateCompleteListener(activity), activity);
                            break;
                        case 16: {
                            final boolean enabled = ConsentHelper.enabled;
                            // The privacy form needs a known consent status first, and is shown
                            // only when the platform reports it as required.
                            if (UserMessagingPlatform.getConsentInformation(activity).getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN) {
                                if (UserMessagingPlatform.getConsentInformation(activity).getPrivacyOptionsRequirementStatus()
                                        == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                                    UserMessagingPlatform.showPrivacyOptionsForm(activity, new AdsDebugConsentListener(activity));
                                    break;
                                }
                                Toast.makeText(activity, "Failed to show UMP form", Toast.LENGTH_LONG).show();
                                break;
                            }
                            Toast.makeText(activity, "Please update UMP status first", Toast.LENGTH_LONG).show();
                            break;
                        }
                        case 17: {
                            final boolean enabled = ConsentHelper.enabled;
                            // Resets both the platform consent state and the locally stored copy,
                            // then refreshes the rows so they show the cleared state.
                            UserMessagingPlatform.getConsentInformation(activity).reset();
                            ConsentStatusStore.saveLastStatus(activity, null);
                            activity.refreshItems();
                            Toast.makeText(activity, "UMP cleared", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        case 18: {
                            final String tcString = ConsentHelper.getTcString(activity);
                            // Only a non-empty string is copied; null or empty gives a not-found
                            // toast instead.
                            if (!TextUtils.isEmpty(tcString)) {
                                ((ClipboardManager)activity.getSystemService("clipboard"))
                                        .setPrimaryClip(ClipData.newPlainText(null, tcString));
                                Toast.makeText(activity, "Already copied to ClipBoard.", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            Toast.makeText(activity, "Ump TC String is not found", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        case 19: {
                            final BenchInterstitialAd benchAd = new BenchInterstitialAd("FullScreenNativeInterstitialBenchAdProvider");
                            // Bench ads are shown only when one is already available; otherwise
                            // the click does nothing.
                            if (benchAd.isAvailable()) {
                                benchAd.show(activity, "debug", new AdsDebugActivity.BenchInterstitialCallback());
                            }
                            break;
                        }
                        case 20: {
                            final BenchAppOpenAd benchAd = new BenchAppOpenAd("FullScreenNativeAppOpenBenchAdProvider");
                            if (benchAd.isAvailable()) {
                                benchAd.show(activity, "debug", new AdsDebugActivity.BenchAppOpenCallback());
                            }
                            break;
                        }
                        case 21: {
                            // If no matching provider is registered the click is ignored.
                            final BenchAdProvider benchProvider = AdsDebugActivity.findBenchProvider(PangleAppOpenBenchAd.class);
                            if (benchProvider != null) {
                                benchProvider.show(activity, "debug", new AdsDebugActivity.PangleAppOpenCallback());
                            }
                            break;
                        }
                        case 22: {
                            final BenchAdProvider benchProvider = AdsDebugActivity.findBenchProvider(PangleInterstitialBenchAd.class);
                            if (benchProvider != null) {
                                benchProvider.show(activity, "debug", new AdsDebugActivity.PangleInterstitialCallback());
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            case 1: {
                final com.google.android.exoplayer2.ui.d_2 controlView = ((com.google.android.exoplayer2.ui.d_2.a_2)target).this$0$;
                final TrackPlayer player = controlView.h0;
                if (player != null) {
                    final TrackSelectionParams trackSelectionParameters = player.getTrackSelectionParameters();
                    final TrackPlayer currentPlayer = controlView.h0;
                    final int id = IdConstants.id;
                    // Clears overrides for track type 1 and re-enables it, restoring automatic
                    // selection for that type.
                    currentPlayer.applyTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
                    final String string = controlView.getResources().getString(2131952055);
                    // Updates the shown label so it matches the new selection before the menu
                    // closes.
                    controlView.f.j[1] = string;
                    controlView.k.dismiss();
                }
                return;
            }
            case 2:
                ((PhotoEnhanceMainActivity)target).finish();
                return;
            case 3:
                ((ClosableDialogFragment)target).dismissAllowingStateLoss();
                return;
            case 4: {
                final boolean isPro = AppUtils.isProUser();
                final VideoPreviewActivity activity = (VideoPreviewActivity)target;
                // Non-pro users with monetization turned off in remote config must upgrade; the
                // action is stored so it can run after the upgrade returns.
                if (!isPro) {
                    // Test builds read a separately named config key so their setting can differ
                    // from production.
                    final String key = AppUtils.isTestEnvironment() ? "test_app_AdMonetizationEnable" : "app_AdMonetizationEnable";
                    final RemoteConfigHelper remoteConfig = RemoteConfigHelper.getInstance();
                    // The flag defaults to true, so a missing config value lets the video open.
                    if (!remoteConfig.readBoolean(remoteConfig.getKeyValue(key), true)) {
                        activity.pendingAction = new ActivityAction(activity, 0);
                        final Intent intent = new Intent(activity, ProUpgradeActivity.class);
                        intent.putExtra("scene", "FileRecover");
                        final androidx.activity.result.ActivityResultLauncher<Intent> upgradeLauncher = activity.upgradeLauncher;
                        if (upgradeLauncher != null) {
                            upgradeLauncher.launch(intent);
                        }
                        return;
                    }
                }
                // Pro users, or monetization enabled, open the video directly.
                activity.playVideoWithAd(activity.video);
                return;
            }
            case 5: {
                final com.google.android.material.datepicker.n_2 picker = (com.google.android.material.datepicker.n_2)target;
                picker.A.setEnabled(picker.d().r0());
                picker.y.toggle();
                // Toggles the input mode between 0 and 1 before the view and state are refreshed.
                picker.n = picker.n != 1 ? 1 : 0;
                picker.h(picker.y);
                picker.g();
                return;
            }
            case 6:
                ResultDialogFragment.handleActionClick((ResultDialogFragment)target);
                return;
            case 7:
                io.bidmachine.rendering.internal.view.d_2.b((io.bidmachine.rendering.internal.view.d_2)target, view);
                return;
            case 8:
                ((ScanDocumentActivity)target).onActionButtonClick();
                return;
            case 9:
                ((ScanZipGroupByFolderActivity)target).finish();
                return;
            // Every kind not listed above is treated as a Moloco ad holder click.
            default: {
                final NativeAd nativeAd = ((MolocoAdHolder)target).nativeAd;
                if (nativeAd != null) {
                    nativeAd.handleGeneralAdClick();
                }
                return;
            }
        }
    }
}
