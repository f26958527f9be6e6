package ads.mediation;

import android.app.Application;

import com.velvotra.core.AdsListenerList;
import com.velvotra.core.AdsProvider;

/**
 * A factory interface for creating {@link AdsProvider} instances.
 *
 * @see AdsProvider
 */
public interface AdProviderFactory {
    /**
     * Creates an instance of the ad mediation implementation.
     *
     * @param application The application.
     * @param adsConfig   The mediation settings.
     * @return An implementation of {@link AdsProvider}.
     */
    AdsProvider createAdProvider(Application application, AdsListenerList adsConfig);
}
