/*
 * Routes a click to one of eleven actions chosen by kind, casting the stored target to the type
 * that kind expects. Kind 0 drives an ads debug screen: a ListItemView row reaches its
 * AdsDebugActivity through its click listener, and the row's view id picks the test to run. Those
 * tests include opening the provider's debug panel, showing or clearing banner and native test
 * ads, and showing interstitial, rewarded and bench ads. They also cover driving the User
 * Messaging Platform consent flow. The other kinds finish or dismiss screens, gate video playback
 * behind an upgrade screen, and forward clicks to ad or player views.
 */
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
import provider.BenchAd;
import nativead.NativeAppOpenBenchAd;
import nativead.NativeInterstitialBenchAd;
import pangle.PangleAppOpenBenchAd;
import pangle.PangleInterstitialBenchAd;
import app.listener.TaggedDispatcher;
import ads.model.AdFormat;
import ads.moloco.MolocoNativeLoader;
import ads.nativead.NativeAdContainerCallback;

import app.consent.dispatch.AdsDebugConsentListener;
import app.consent.dispatch.ConsentHelper;
import app.consent.dispatch.ConsentStatusStore;
import com.velvotra.director.UmpUpdateCompleteListener;
import app.purchase.ui.ResultDialogFragment;
import app.remoteconfig.EventFilterConfig;
import app.remoteconfig.RemoteConfigHelper;
import app.util.AppUtils;
import prefs.AppPrefs;
import app.videopreview.ActivityAction;

import com.velvotra.core.AdsProvider;
import com.velvotra.core.AdsManager;
import com.velvotra.director.AdsDebugActivity;
import com.velvotra.director.AdsDebugEmptyListener;
import com.velvotra.director.InterstitialAdListener;
import com.velvotra.director.NativeAppOpenAdListener;
import com.velvotra.director.NativeInterstitialAdListener;
import com.velvotra.director.PangleAppOpenAdListener;
import com.velvotra.director.PangleAppOpenAdListenerCopy;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.moloco.sdk.publisher.NativeAd;

import androidx.fragment.app.DialogFragment;

import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity;
import file.recovery.feature.preview.video.VideoPreviewActivity;
import file.recovery.feature.purchase.activity.ProUpgradeActivity;
import file.recovery.feature.scan.activity.ScanDocumentActivity;
import file.recovery.feature.scan.activity.ScanZipGroupByFolderActivity;

import com.google.android.exoplayer2.ui.d_2;

public final class DebugClickDispatcher implements View.OnClickListener {
    /**
     * Kinds 0 to 9 have their own case, and any other value, such as 10, reaches the default
     * branch that forwards a click to a MolocoNativeLoader's ad.
     */
    public final int kind;
    /**
     * Cast only at click time, so a target that does not match its kind throws ClassCastException
     * on the first click rather than at construction.
     */
    public final Object target;

    public DebugClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                // ListItemView.setupClickListener creates this dispatcher with the row itself and
                // kind 0, so the row is the target here.
                final ListItemView listItemView = (ListItemView)target;
                final ListItemView.ItemClickListener clickListener = listItemView.clickListener;
                // A row without a listener ignores clicks entirely.
                if (clickListener != null) {
                    listItemView.getPosition();
                    final int id = listItemView.getId();
                    // Assumes the listener set through setThinkItemClickListener is a
                    // DebugItemClickListener whose host is an AdsDebugActivity. Any other listener
                    // type throws ClassCastException.
                    final DebugItemClickListener debugListener = (DebugItemClickListener)clickListener;
                    final AdsDebugActivity activity = (AdsDebugActivity)debugListener.host;
                    // The id given to the row's constructor selects the action. Ids with no case,
                    // such as 6, 12 or 13, do nothing.
                    switch (id) {
                        case 5: {
                            // The test-ad check applies only when the current provider is an
                            // AdmobAdsProvider. Other providers go straight to the debug panel.
                            if (AdsManager.getInstance().provider instanceof AdmobAdsProvider) {
                                final SharedPreferences sharedPreferences = activity.getSharedPreferences("ad_config", 0);
                                // A missing preferences file or a missing key both count as
                                // disabled.
                                final boolean testAdsEnabled = sharedPreferences != null
                                        && sharedPreferences.getBoolean("is_test_ads_enabled", false);
                                // The panel opens if either the test-ads flag is true or the
                                // device is registered as a test device. Otherwise a toast
                                // explains the requirement and the click stops there.
                                if (!testAdsEnabled && !new AdRequest.Builder().build().isTestDevice(activity)) {
                                    Toast.makeText(activity, "Please enable Use Test Ads or add your device as Test Device", Toast.LENGTH_LONG).show();
                                    break;
                                }
                            }
                            final AdsProvider provider = AdsManager.getInstance().provider;
                            if (provider != null) {
                                provider.openDebugPanel(activity);
                            }
                            break;
                        }
                        case 7: {
                            // The previous handle is destroyed and cleared before a new presenter
                            // is created, so repeated clicks do not stack banners in the
                            // container.
                            final AdsManager.AdViewHandle bannerAdHolder = activity.nativeAdWrapper;
                            if (bannerAdHolder != null) {
                                bannerAdHolder.destroy();
                                activity.nativeAdWrapper = null;
                            }
                            final ViewGroup bannerContainer = (ViewGroup)activity.findViewById(2131361930);
                            // Made visible again because case 11 sets this container to GONE.
                            bannerContainer.setVisibility(View.VISIBLE);
                            activity.nativeAdWrapper = AdsManager.getInstance().createBannerPresenter(activity, bannerContainer, new AppUtils());
                            break;
                        }
                        case 8: {
                            final AdsManager.NativeAdPresenter nativeAdHolder = activity.bannerAd;
                            if (nativeAdHolder != null) {
                                nativeAdHolder.destroy();
                                activity.bannerAd = null;
                            }
                            // The old native presenter is destroyed even when no "N_test" ad is
                            // ready. In that case the click ends with no new presenter, and the
                            // container is left as it was.
                            if (!AdsManager.getInstance().isAdReady(AdFormat.Native, "N_test")) {
                                break;
                            }
                            final ViewGroup nativeContainer = (ViewGroup)activity.findViewById(2131362799);
                            // The inflated view replaces the container's content before the
                            // presenter is created. The params -1 and -2 mean MATCH_PARENT width
                            // and WRAP_CONTENT height.
                            final View placeholder = View.inflate(activity, 2131558898, null);
                            if (placeholder != null) {
                                nativeContainer.removeAllViews();
                                nativeContainer.addView(placeholder, new ViewGroup.LayoutParams(-1, -2));
                            }
                            activity.bannerAd = AdsManager.getInstance().createNativeAdPresenter(new NativeAdContainerCallback(activity, nativeContainer));
                            break;
                        }
                        case 9: {
                            final AdsManager adsManager = AdsManager.getInstance();
                            final InterstitialAdListener callback = new InterstitialAdListener();
                            // If there is no config or no interstitial loader, the listener is
                            // told the ad failed to show, so it still receives an outcome.
                            if (adsManager.config != null) {
                                final AdsManager.InterstitialAdLoader controller = adsManager.interstitialAdLoader;
                                if (controller != null) {
                                    controller.showInterstitial(activity, "I_Test", callback);
                                    break;
                                }
                            }
                            callback.onAdFailedToShow();
                            break;
                        }
                        case 10: {
                            final AdsManager adsManager = AdsManager.getInstance();
                            final AdsDebugEmptyListener callback = new AdsDebugEmptyListener();
                            // For rewarded ads, a missing config or loader ends the click without
                            // calling the listener at all.
                            if (adsManager.config != null) {
                                final AdsManager.RewardedAdProviderSpec controller = adsManager.rewardedAdLoader;
                                if (controller == null) {
                                    break;
                                }
                                controller.showRewarded(activity, callback);
                            }
                            break;
                        }
                        case 11: {
                            // Both test ad containers are emptied and hidden. Cases 7 and 8 make
                            // them visible again when they next run.
                            final ViewGroup bannerContainer = (ViewGroup)activity.findViewById(2131361930);
                            bannerContainer.removeAllViews();
                            bannerContainer.setVisibility(View.GONE);
                            final ViewGroup nativeContainer = (ViewGroup)activity.findViewById(2131362799);
                            nativeContainer.removeAllViews();
                            nativeContainer.setVisibility(View.GONE);
                            break;
                        }
                        case 14:
                            // Loads a native ad through AdLoader. A loaded ad goes to a
                            // TaggedDispatcher of kind 1, and load errors go to AdLoadErrorLogger.
                            // Video creatives start with sound on because setStartMuted is false.
                            new AdLoader.Builder(activity, "YOUR_NATIVE_AD_UNIT_ID")
                                    .forNativeAd(new TaggedDispatcher(activity, 1))
                                    .withAdListener(new AdLoadErrorLogger())
                                    .withNativeAdOptions(new NativeAdOptions.Builder()
                                            .setVideoOptions(new VideoOptions.Builder().setStartMuted(false).build())
                                            .build())
                                    .build()
                                    .loadAd(new AdRequest.Builder().build());
                            break;
                        case 15:
                            // Requests a fresh consent information update, and completion is
                            // reported to the UmpUpdateCompleteListener for this activity.
                            ConsentHelper.requestConsentInfoUpdate(new UmpUpdateCompleteListener(activity), activity);
                            break;
                        case 16: {
                            final boolean enabled = ConsentHelper.enabled;
                            // The form requires a known consent status, which is why an UNKNOWN
                            // status asks the user to run the update first. The form is then shown
                            // only when privacy options are REQUIRED, and any other requirement
                            // status gives the failure toast.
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
                            // Resets the SDK's consent state and clears the stored last status.
                            // The debug list is then rebuilt so its rows reflect the cleared
                            // state.
                            UserMessagingPlatform.getConsentInformation(activity).reset();
                            ConsentStatusStore.saveLastStatus(activity, null);
                            activity.buildDebugList();
                            Toast.makeText(activity, "UMP cleared", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        case 18: {
                            final String tcString = ConsentHelper.getTcString(activity);
                            // TextUtils.isEmpty treats null and "" alike, so both lead to the "not
                            // found" toast.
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
                            // A new bench ad is built from its provider name on every click and is
                            // shown with placement "debug" only if it reports itself available.
                            final NativeInterstitialBenchAd benchAd = new NativeInterstitialBenchAd("FullScreenNativeInterstitialBenchAdProvider");
                            if (benchAd.isAvailable()) {
                                benchAd.show(activity, "debug", new NativeInterstitialAdListener());
                            }
                            break;
                        }
                        case 20: {
                            // Same pattern as case 19, but for the app-open bench ad with its own
                            // listener type.
                            final NativeAppOpenBenchAd benchAd = new NativeAppOpenBenchAd("FullScreenNativeAppOpenBenchAdProvider");
                            if (benchAd.isAvailable()) {
                                benchAd.show(activity, "debug", new NativeAppOpenAdListener());
                            }
                            break;
                        }
                        case 21: {
                            // Unlike cases 19 and 20, an existing bench ad is looked up by class.
                            // If none is found, the click does nothing.
                            final BenchAd benchProvider = AdsDebugActivity.findBenchAd(PangleAppOpenBenchAd.class);
                            if (benchProvider != null) {
                                benchProvider.show(activity, "debug", new PangleAppOpenAdListener());
                            }
                            break;
                        }
                        case 22: {
                            final BenchAd benchProvider = AdsDebugActivity.findBenchAd(PangleInterstitialBenchAd.class);
                            if (benchProvider != null) {
                                benchProvider.show(activity, "debug", new PangleAppOpenAdListenerCopy());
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
                // The target's this$0$ field leads to the control view whose player is changed. If
                // no player is attached, nothing happens.
                final com.google.android.exoplayer2.ui.d_2 controlView = ((com.google.android.exoplayer2.ui.d_2.a_2)target).this$0$;
                final d_2.Player player = controlView.h0;
                if (player != null) {
                    final d_2.TrackSelectionParameters trackSelectionParameters = player.getTrackSelectionParameters();
                    final d_2.Player currentPlayer = controlView.h0;
                    final int id = 0;
                    // Starting from the current parameters, removes every override for track type
                    // 1 and enables that type again. The player then falls back to its default
                    // selection for it.
                    currentPlayer.setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    final String string = controlView.getResources().getString(2131952055);
                    controlView.f.j[1] = string;
                    controlView.k.dismiss();
                }
                return;
            }
            case 2:
                ((PhotoEnhanceMainActivity)target).finish();
                return;
            case 3:
                ((DialogFragment)target).dismissAllowingStateLoss();
                return;
            case 4: {
                final boolean isPro = AppPrefs.isProUser();
                final VideoPreviewActivity activity = (VideoPreviewActivity)target;
                if (!isPro) {
                    // In test mode the flag is read from the "test_app_" prefixed key instead.
                    final String key = AppPrefs.isTestMode() ? "test_app_AdMonetizationEnable" : "app_AdMonetizationEnable";
                    final EventFilterConfig remoteConfig = EventFilterConfig.getInstance();
                    // A missing value defaults to true. For a non-pro user, the value "false"
                    // leads to the upgrade screen, while true or missing goes on to play the
                    // video. Pro users skip this check.
                    if (!remoteConfig.parseBoolean(remoteConfig.getKey(key), true)) {
                        // The pending action is stored before the upgrade screen is launched.
                        activity.setPendingAction(new ActivityAction(activity, 0));
                        final Intent intent = new Intent(activity, ProUpgradeActivity.class);
                        intent.putExtra("scene", "FileRecover");
                        final androidx.activity.result.ActivityResultLauncher<Intent> upgradeLauncher = activity.getUpgradeLauncher();
                        // If the launcher is null, no upgrade screen opens, and the return below
                        // still skips playback.
                        if (upgradeLauncher != null) {
                            upgradeLauncher.launch(intent);
                        }
                        return;
                    }
                }
                // Reached by pro users, or by non-pro users when monetization is enabled.
                activity.playVideoWithAd(activity.getVideo());
                return;
            }
            case 5: {
                final com.google.android.material.datepicker.MaterialDatePicker<?> picker = (com.google.android.material.datepicker.MaterialDatePicker<?>)target;
                // Toggles the input mode between calendar and text input: the picker's own header
                // toggle refreshes the confirm button, the view and the state.
                picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                return;
            }
            case 6:
                // Does the same as kind 4 in ClickDispatcher.
                ResultDialogFragment.dismissWithResult((ResultDialogFragment)target);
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
            // Covers kind 10 and every value above 9 or below 0.
            default: {
                final NativeAd nativeAd = ((MolocoNativeLoader)target).nativeAd;
                // If no ad has been loaded yet, the click is ignored.
                if (nativeAd != null) {
                    nativeAd.handleGeneralAdClick();
                }
                return;
            }
        }
    }
}
