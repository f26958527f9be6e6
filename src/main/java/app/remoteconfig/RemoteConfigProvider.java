package app.remoteconfig;

import logging.Logger2;

public final class RemoteConfigProvider {

    public static final Logger2 logger = new Logger2("FirebaseRemoteConfigProvider");
}
