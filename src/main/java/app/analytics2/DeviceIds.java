/*
 * Returns a per-install random id stored under dcid in the private dc_analysis preferences, making
 * and saving a UUID the first time. The first read takes no lock; only when it finds nothing does
 * the thread lock the class and read again, so two threads racing on first launch store a single
 * id.
 */
package app.analytics2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public final class DeviceIds {
    public static String getOrCreateDeviceId(Application app) {
        String dcid = null;
        SharedPreferences prefs = app.getSharedPreferences("dc_analysis", Context.MODE_PRIVATE);
        if (prefs != null) {
            dcid = prefs.getString("dcid", null);
        }
        // An empty stored string counts as missing and is replaced.
        if (TextUtils.isEmpty(dcid)) {
            synchronized (DeviceIds.class) {
                SharedPreferences prefs2 = app.getSharedPreferences("dc_analysis", Context.MODE_PRIVATE);
                if (prefs2 != null) {
                    dcid = prefs2.getString("dcid", null);
                }
                if (TextUtils.isEmpty(dcid)) {
                    dcid = UUID.randomUUID().toString();
                    SharedPreferences prefs3 = app.getSharedPreferences("dc_analysis", Context.MODE_PRIVATE);
                    // With null preferences the id is still returned but not saved, so the next
                    // call would make a different one.
                    SharedPreferences.Editor edit = prefs3 == null ? null : prefs3.edit();
                    if (edit != null) {
                        edit.putString("dcid", dcid);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        edit.apply();
                    }
                }
            }
        }
        return dcid;
    }
}
