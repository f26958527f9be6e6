/*
 * Only holds a shared Logger2 created with the tag FirebaseRemoteConfigProvider.
 */
package app.remoteconfig;

import app.analytics2.Logger2;

public final class RemoteConfigProvider {

    public static final Logger2 logger = new Logger2("FirebaseRemoteConfigProvider");
}
