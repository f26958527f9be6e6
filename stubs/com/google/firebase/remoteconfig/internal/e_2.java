// Stands in for Firebase Remote Config's realtime config client under its R8-renamed name (e).
package com.google.firebase.remoteconfig.internal;

public class e_2 {
    public String l;
    public String c(String projectNumber) {
        return projectNumber;
    }
    public void j(java.net.HttpURLConnection connection, String installationId, String authToken) {}
}
