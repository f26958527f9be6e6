package nativead;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ads.model.AdFormat;
import app.service.CacheManager;
import provider.BenchAdListener;
import provider.SignatureProvider;

import com.velvotra.core.AdsManager;
import com.velvotra.director.bench.fullscreennative.ui.activity.NativeInterstitialActivity;

import java.util.UUID;

/**
 * A bench Interstitial made of the ads manager's native ad, shown full screen by NativeInterstitialActivity.
 * The native ad is loaded by the ads manager, so this provider loads nothing itself.
 */
public final class NativeInterstitialBenchAd extends SignatureProvider {
    public NativeInterstitialBenchAd(String signature) {
        super(signature);
    }

    /**
     * Does nothing. Loading is left to the ads manager, whose native ad readiness drives
     * isAvailable.
     */
    @Override
    public void load(Context context, String id, BenchAdListener listener) {
    }

    @Override
    public AdFormat getType() {
        return AdFormat.Interstitial;
    }

    @Override
    public boolean isAvailable() {
        // Shares the ads manager's native ad with the app-open provider, so availability is the
        // same for both.
        return AdsManager.getInstance().isNativeAdReady();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    /**
     * The activity takes its callback from the cache under the id it is started with.
     */
    @Override
    public void show(Activity activity, String scene, BenchAdListener listener) {
        // A random UUID per show keeps concurrent callbacks in the cache apart.
        String callbackId = UUID.randomUUID().toString();
        CacheManager.getInstance().entries.put(callbackId, new NativeInterstitialActivity.Callback() {
            @Override
            public void onShown() {
                listener.onAdShown();
            }

            @Override
            public void onFailed() {
                listener.onAdFailedToShow();
            }

            @Override
            public void onDismiss() {
                listener.onAdClosed();
            }
        });
        Intent intent = new Intent(activity, NativeInterstitialActivity.class);
        intent.putExtra("scene_id", scene);
        // The activity looks up its callback by this id, so it must be the key used in the put
        // above.
        intent.putExtra("data_repo_callback_id", callbackId);
        activity.startActivity(intent);
    }
}
