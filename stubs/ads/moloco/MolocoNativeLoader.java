// Stand-in for the GMA Moloco adapter's native ad loader.
package ads.moloco;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.NativeAd;

public class MolocoNativeLoader implements AdLoad.Listener {
    public final MediationAdLoadCallback loadCallback;
    public final String bidResponse;
    public NativeAd nativeAd;

    public MolocoNativeLoader(MediationAdLoadCallback loadCallback, String bidResponse) {
        this.loadCallback = loadCallback;
        this.bidResponse = bidResponse;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAdLoadSuccess(MolocoAd ad) {
        loadCallback.onSuccess(this);
    }
}
