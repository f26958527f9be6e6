/*
 * Receives the result of creating a native ad and passes it to the loader. A null ad is turned
 * into an AdError and reported through the loader's loadCallback. Otherwise the ad is stored on
 * the loader and loaded with the loader's bid response, with the loader as the listener.
 */
package ads.moloco;

import com.google.android.gms.ads.AdError;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MolocoNativeAdCallback implements Function2 {

    public final MolocoNativeLoader loader;

    public MolocoNativeAdCallback(MolocoNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object adObject, Object errorObject) {
        NativeAd ad = (NativeAd) adObject;
        MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) errorObject;
        MolocoNativeLoader nativeLoader = this.loader;
        if (ad == null) {
            AdError error;
            if (adCreateError != null) {
                // With no ad, the SDK's create error keeps its own code and description; only when
                // that error is also null is the fixed code 103 reported.
                error = new AdError(adCreateError.getErrorCode(), adCreateError.getDescription(), "com.moloco.sdk");
            } else {
                error = new AdError(103, "Moloco ad object returned was null.", "com.google.ads.mediation.moloco");
            }
            nativeLoader.loadCallback.onFailure(error);
        } else {
            // Stored before load is started, so the loader already holds the ad when it is passed
            // as load's listener.
            nativeLoader.nativeAd = ad;
            ad.load(nativeLoader.bidResponse, nativeLoader);
        }
        return Unit.INSTANCE;
    }
}
