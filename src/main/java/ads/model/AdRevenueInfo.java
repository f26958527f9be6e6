package ads.model;

import android.os.Bundle;

/**
 * One impression-level revenue report (ILRD), handed to every ads listener.
 */
public final class AdRevenueInfo {
    /**
     * These are plain mutable fields. Any field left unset stays null, or 0 for revenue.
     */
    public String mediation;
    public String source;
    public String impressionId;
    public String countryCode;
    public String networkName;
    public String adUnitId;
    public String networkUnitId;
    public String placementId;
    public String credentials;
    public AdFormat adType;
    public String currency;
    public double revenue;
    public String revenuePrecision;
    public String scene;
    public Bundle extras;
}
