/*
 * Holds an ad format code and turns it into an AdLayout on request.
 */
package ads;

import ads.mediation.AdLayout;

public final class AdLoadConfig {
    public final int format;

    public AdLoadConfig(int format, int unused) {
        this.format = format;
    }

    public final AdLayout build() {
        return new AdLayout(this.format);
    }
}
