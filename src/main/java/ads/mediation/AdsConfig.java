package ads.mediation;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.model.AdFormat;

import file.recovery.ads.BackToFrontLandingActivity;

import java.util.HashMap;
import java.util.Objects;

/**
 * Represents the configuration settings for displaying ads.
 * <p>
 * This class holds different ad unit IDs required for displaying different types of ads.
 * </p>
 */
public final class AdsConfig {
    /**
     * The ad unit ID for interstitial ads.
     */
    @NonNull
    public final String interstitialAdUnitId;

    /**
     * The ad unit ID for rewarded ads.
     */
    @Nullable
    public final String rewardedAdUnitId;

    /**
     * The ad unit ID for native ads.
     */
    @Nullable
    public final String nativeAdUnitId;

    /**
     * The ad unit ID for banner ads.
     */
    @NonNull
    public final String bannerAdUnitId;

    /**
     * The ad unit ID for app open ads.
     */
    @NonNull
    public final String appOpenAdUnitId;

    /**
     * The ad unit ID for Admob fallback app open ads.
     */
    @NonNull
    public final String appOpenAdUnitIdAdmobFallback;

    /**
     * When true, the Admob fallback ad unit is always used for app open ads.
     */
    public final boolean appOpenAdmobAlwaysFallback;

    /**
     * The class of the activity to use when the app comes back to front.
     */
    @NonNull
    public final Class<? extends Activity> backToFrontActivityClass;

    /**
     * The ad unit ID for rewarded interstitial ads.
     */
    @Nullable
    public final String rewardedInterstitialAdUnitId;

    /**
     * Whether background loading of ads is enabled.
     */
    public final boolean backgroundLoading;

    /**
     * The retry interval in milliseconds for loading ads.
     */
    public final long retryInterval;

    /**
     * Whether ads are muted.
     */
    public final boolean mute;

    /**
     * Whether backup ad loading is disabled.
     */
    public final boolean disableBackupAdLoading;

    /**
     * Whether automatic ad loading is disabled.
     */
    public final boolean disableAutoAdLoading;

    /**
     * The mapping of banner ad scene to ad unit ID.
     */
    @NonNull
    public final HashMap bannerAdSceneToAdUnit;

    /**
     * The mediation app ID.
     */
    @NonNull
    public final String mediationAppId;

    public AdsConfig(@NonNull String interstitialAdUnitId,
              @Nullable String rewardedAdUnitId,
              @Nullable String nativeAdUnitId,
              @NonNull String bannerAdUnitId,
              @NonNull String appOpenAdUnitId,
              @NonNull String appOpenAdmobFallbackAdUnitId,
              boolean appOpenAdmobAlwaysFallback,
              @Nullable String rewardedInterstitialAdUnitId,
              boolean backgroundLoading,
              long retryInterval,
              boolean mute,
              boolean disableBackupAdLoading,
              boolean disableAutoAdLoading,
              @NonNull HashMap bannerAdSceneToAdUnit,
              @NonNull String mediationAppId) {
        this.interstitialAdUnitId = interstitialAdUnitId;
        this.rewardedAdUnitId = rewardedAdUnitId;
        this.nativeAdUnitId = nativeAdUnitId;
        this.bannerAdUnitId = bannerAdUnitId;
        this.appOpenAdUnitId = appOpenAdUnitId;
        this.appOpenAdUnitIdAdmobFallback = appOpenAdmobFallbackAdUnitId;
        this.appOpenAdmobAlwaysFallback = appOpenAdmobAlwaysFallback;
        // The constructor takes no activity class, so every instance uses the same back-to-front
        // activity; equality on this field is therefore always true between instances.
        this.backToFrontActivityClass = BackToFrontLandingActivity.class;
        this.rewardedInterstitialAdUnitId = rewardedInterstitialAdUnitId;
        this.backgroundLoading = backgroundLoading;
        // The retry helper multiplies this value by powers of two, so it sets the first retry
        // delay in milliseconds.
        this.retryInterval = retryInterval;
        this.mute = mute;
        this.disableBackupAdLoading = disableBackupAdLoading;
        this.disableAutoAdLoading = disableAutoAdLoading;
        // The map is stored as given, not copied, so later changes to it by the caller show up in
        // this config and in equals and hashCode.
        this.bannerAdSceneToAdUnit = bannerAdSceneToAdUnit;
        this.mediationAppId = mediationAppId;
    }

    /**
     * Retrieves the ad unit ID for a given ad format.
     *
     * @param adFormat The ad format.
     * @return The ad unit ID, or {@code null} if the ad format is not configured.
     */
    @Nullable
    public String getAdUnitId(@NonNull AdFormat adFormat) {
        switch (adFormat) {
            case Rewarded:
                return this.rewardedAdUnitId;
            case Interstitial:
                return this.interstitialAdUnitId;
            case Native:
                return this.nativeAdUnitId;
            case Banner:
                return this.bannerAdUnitId;
            case AppOpen:
                // When the always-fallback flag is set, the fallback unit is returned even if a
                // primary app open unit is configured.
                if (this.appOpenAdmobAlwaysFallback) {
                    return this.appOpenAdUnitIdAdmobFallback;
                }
                // An empty or null primary app open unit falls back to the fallback unit, so an
                // unset primary never reaches the caller.
                return !TextUtils.isEmpty(this.appOpenAdUnitId) ? this.appOpenAdUnitId : this.appOpenAdUnitIdAdmobFallback;
        }
        // Formats with no case here, such as any format not listed, give null, as do rewarded and
        // native when they are unset.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdsConfig that = (AdsConfig) o;
        // All sixteen fields take part, matching hashCode, so two configs are equal only when
        // every unit ID, flag and the scene map agree.
        return appOpenAdmobAlwaysFallback == that.appOpenAdmobAlwaysFallback && backgroundLoading == that.backgroundLoading && retryInterval == that.retryInterval && mute == that.mute && disableBackupAdLoading == that.disableBackupAdLoading && disableAutoAdLoading == that.disableAutoAdLoading && Objects.equals(interstitialAdUnitId, that.interstitialAdUnitId) && Objects.equals(rewardedAdUnitId, that.rewardedAdUnitId) && Objects.equals(nativeAdUnitId, that.nativeAdUnitId) && Objects.equals(bannerAdUnitId, that.bannerAdUnitId) && Objects.equals(appOpenAdUnitId, that.appOpenAdUnitId) && Objects.equals(appOpenAdUnitIdAdmobFallback, that.appOpenAdUnitIdAdmobFallback) && Objects.equals(backToFrontActivityClass, that.backToFrontActivityClass) && Objects.equals(rewardedInterstitialAdUnitId, that.rewardedInterstitialAdUnitId) && Objects.equals(bannerAdSceneToAdUnit, that.bannerAdSceneToAdUnit) && Objects.equals(mediationAppId, that.mediationAppId);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; keep the two lists in step when adding a field.
        return Objects.hash(interstitialAdUnitId, rewardedAdUnitId, nativeAdUnitId, bannerAdUnitId, appOpenAdUnitId, appOpenAdUnitIdAdmobFallback, appOpenAdmobAlwaysFallback, backToFrontActivityClass, rewardedInterstitialAdUnitId, backgroundLoading, retryInterval, mute, disableBackupAdLoading, disableAutoAdLoading, bannerAdSceneToAdUnit, mediationAppId);
    }

    @Override
    @NonNull
    public String toString() {
        // The output includes every ad unit ID and the mediation app ID.
        return "AdsConfig{" +
                "interstitialAdUnitId='" + interstitialAdUnitId + '\'' +
                ", rewardedAdUnitId='" + rewardedAdUnitId + '\'' +
                ", nativeAdUnitId='" + nativeAdUnitId + '\'' +
                ", bannerAdUnitId='" + bannerAdUnitId + '\'' +
                ", appOpenAdUnitId='" + appOpenAdUnitId + '\'' +
                ", appOpenAdUnitId_AdmobFallback='" + appOpenAdUnitIdAdmobFallback + '\'' +
                ", appOpenAdmobAlwaysFallback=" + appOpenAdmobAlwaysFallback +
                ", backToFrontActivityClass=" + backToFrontActivityClass +
                ", rewardedInterstitialAdUnitId='" + rewardedInterstitialAdUnitId + '\'' +
                ", backgroundLoading=" + backgroundLoading +
                ", retryInterval=" + retryInterval +
                ", mute=" + mute +
                ", disableBackupAdLoading=" + disableBackupAdLoading +
                ", disableAutoAdLoading=" + disableAutoAdLoading +
                ", bannerAdSceneToAdUnit=" + bannerAdSceneToAdUnit +
                ", mediationAppId='" + mediationAppId + '\'' +
                '}';
    }
}
