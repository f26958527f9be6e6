package app.analytics2;

import android.app.Application;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;

import app.enhance.RequestCenter;

/**
 * Records once where the app was installed from: RequestCenter reads the Play install referrer
 * and stores install_source / install_referrer in the "install_referrer" preferences, which the
 * remote-config conditions read.
 */
public final class InstallSourceRecorder {
    public static void recordInstallSource() {
        Application app = AppContext.app;
        SharedPreferences prefs = app.getSharedPreferences("install_referrer", 0);
        // A stored install_source means the source was already recorded, so the referrer service
        // is not contacted again.
        if (prefs.getString("install_source", null) != null) {
            return;
        }
        InstallReferrerClient client = InstallReferrerClient.newBuilder(app).build();
        // The connection is made asynchronously. RequestCenter receives the client along with the
        // setup callback.
        client.startConnection(new RequestCenter(app, client));
    }
}
