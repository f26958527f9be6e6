package ads.mediation;

import android.app.Application;

import com.velvotra.core.AdMediation;
import com.velvotra.core.MediationConfig;

/**
 * A factory interface for creating {@link AdMediation} instances.
 *
 * @see AdMediation
 */
public interface AdProviderFactory {
    /**
     * Creates an instance of the ad mediation implementation.
     *
     * @param application The application.
     * @param adsConfig   The mediation settings.
     * @return An implementation of {@link AdMediation}.
     */
    AdMediation createAdProvider(Application application, MediationConfig adsConfig);
}
