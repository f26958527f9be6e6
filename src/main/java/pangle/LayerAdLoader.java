package pangle;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import ads.mediation.AdRetryHelper;

import app.analytics2.Logger2;
import app.remoteconfig.ConfigObject;
import provider.BenchAdListener;
import provider.SignatureProvider;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A bench ad loaded through layers of ad units: the layers are tried in config order until one
 * loads. Loading runs while the provider is started and resumes after each show.
 */
public abstract class LayerAdLoader extends SignatureProvider {
    public static final Logger2 logger = new Logger2("LayerAdLoader");

    public static final class AdLayer {
        public final String adUnitId;
        public final double ecpm;

        public AdLayer(String adUnitId, double ecpm) {
            this.adUnitId = adUnitId;
            this.ecpm = ecpm;
        }
    }

    public interface AdLoadListener {
        void onAdLoaded();

        void onAdFailedToLoad(String message);
    }

    /**
     * Counts the latch down once the layer's load ends either way, for a loader thread that waits
     * on each layer in turn (AdEventRunnable kind 3).
     */
    public static final class LatchAdLoadListener implements AdLoadListener {
        public final LayerAdLoader loader;
        public final AdLayer layer;
        public final CountDownLatch latch;

        public LatchAdLoadListener(LayerAdLoader loader, AdLayer layer, CountDownLatch latch) {
            this.loader = loader;
            this.layer = layer;
            this.latch = latch;
        }

        @Override
        public void onAdLoaded() {
            // Only a success records the time; both outcomes count down, so the waiting thread
            // moves on either way.
            loader.lastLoadTime = SystemClock.elapsedRealtime();
            loader.log("onAdLoaded, ad unit id: " + layer.adUnitId);
            latch.countDown();
        }

        @Override
        public void onAdFailedToLoad(String message) {
            loader.log("onAdFailedToLoad, ad unit id: " + layer.adUnitId + ", " + message);
            latch.countDown();
        }
    }

    public final ArrayList<AdLayer> layers;
    public final AdRetryHelper retryHelper = new AdRetryHelper();
    public long lastLoadTime;
    /**
     * Starts stopped: nothing reloads after a show until start() is called.
     */
    public boolean isAutoLoadingStopped = true;
    public boolean isLoading;

    protected LayerAdLoader(ArrayList<AdLayer> layers, String signature) {
        super(signature);
        this.layers = layers;
    }

    /**
     * Reads param.ad_units, a list of {ad_unit_id, ecpm}. Null when no usable unit is given.
     */
    public static ArrayList<AdLayer> parseAdUnits(ConfigObject param) {
        // Example: [{"ad_unit_id":"a"}, {"ecpm":2}] gives one layer "a" with ecpm 0; entries
        // without an id are skipped.
        JSONArray units = param.json.optJSONArray("ad_units");
        if (units == null) {
            return null;
        }
        ArrayList<AdLayer> layers = new ArrayList<>();
        for (int i = 0; i < units.length(); i++) {
            JSONObject unit = units.optJSONObject(i);
            String adUnitId = unit == null ? null : unit.optString("ad_unit_id", null);
            if (adUnitId != null) {
                layers.add(new AdLayer(adUnitId, unit.optDouble("ecpm", 0)));
            }
        }
        // An empty result and a missing key both give null, so callers test only for null.
        return layers.isEmpty() ? null : layers;
    }

    public abstract boolean isLoaded();

    public abstract void loadAd(AdLayer layer, AdLoadListener listener);

    public abstract void showAd(Activity activity, BenchAdListener listener);

    public final void load() {
        // One chain at a time, and a held ad is never replaced by a new load.
        if (isLoading || isLoaded()) {
            return;
        }
        isLoading = true;
        loadLayer(0);
    }

    private void loadLayer(int index) {
        // Every layer failed: isLoading is cleared so the next load() starts again at layer 0, and
        // lastLoadTime goes back to 0.
        if (index >= layers.size()) {
            isLoading = false;
            lastLoadTime = 0L;
            logFailure("Try all layers but failed.");
            return;
        }
        AdLayer layer = layers.get(index);
        log("doLoadAd, ad unit id: " + layer.adUnitId + ", ecpm: " + layer.ecpm);
        // Layers run one after another: the next is asked only from the previous one's failure,
        // and a success ends the chain.
        loadAd(layer, new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                // Cleared here so a later load() is not blocked.
                isLoading = false;
                lastLoadTime = SystemClock.elapsedRealtime();
                log("onAdLoaded, ad unit id: " + layer.adUnitId);
            }

            @Override
            public void onAdFailedToLoad(String message) {
                log("onAdFailedToLoad, ad unit id: " + layer.adUnitId + ", " + message);
                loadLayer(index + 1);
            }
        });
    }

    public final void log(String message) {
        logger.debug(getClass().getSimpleName() + ": " + message);
    }

    public final void logFailure(String message) {
        logger.error(null, getClass().getSimpleName() + ": " + message);
    }

    @Override
    public void load(Context context, String id, BenchAdListener listener) {
        load();
    }

    @Override
    public boolean isAvailable() {
        // True only while an ad is held; the Pangle loaders let it go at show.
        return isLoaded();
    }

    @Override
    public void start() {
        isAutoLoadingStopped = false;
        load();
    }

    @Override
    public void stop() {
        // Only stops the reload after a close; a load already running still finishes.
        isAutoLoadingStopped = true;
    }

    /**
     * The next ad is loaded once this one is closed, unless the provider was stopped meanwhile.
     */
    @Override
    public void show(Activity activity, String scene, BenchAdListener listener) {
        log("show, scene: " + scene);
        showAd(activity, new BenchAdListener() {
            @Override
            public void onAdClosed() {
                // The caller hears of the close before the next load begins.
                listener.onAdClosed();
                // Reloads only after a close; a failed show starts no load here.
                if (!isAutoLoadingStopped) {
                    load();
                }
            }

            @Override
            public void onAdShown() {
                listener.onAdShown();
            }

            @Override
            public void onAdFailedToShow() {
                listener.onAdFailedToShow();
            }
        });
    }
}
