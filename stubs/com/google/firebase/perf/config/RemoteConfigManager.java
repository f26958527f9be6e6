// Stand-in for Firebase Performance's RemoteConfigManager: remote config fetches nothing, so defaults apply.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
