// Stand-in for Fyber's IAConfigManager (remote SDK config; c() = encrypted topics allowed).
package com.fyber.inneractive.sdk.config;

public final class IAConfigManager {
    public static boolean encryptedTopicsEnabled;

    public static boolean c() {
        return encryptedTopicsEnabled;
    }
}
