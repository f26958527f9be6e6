/*
 * Declares what each bench ad provider offers: its format, its availability, starting and
 * stopping, a signature, and loading and showing with listener callbacks.
 */
package provider;

import ads.model.AdFormat;
import android.app.Activity;
import android.content.Context;

public interface BenchAd {

    void load(Context context, String id, BenchAdListener listener);

    AdFormat getType();

    boolean isAvailable();

    void start();

    void stop();

    String getSignature();

    void show(Activity activity, String scene, BenchAdListener listener);
}
