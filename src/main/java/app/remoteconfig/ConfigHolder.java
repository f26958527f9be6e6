/*
 * Bundles an EventFilterConfig, ConfigParams and AppOpenAdListener into three final references
 * assigned once in the constructor.
 */
package app.remoteconfig;

import push.AppOpenAdListener;

public final class ConfigHolder {
    public final EventFilterConfig controller;
    public final ConfigParams store;
    public final AppOpenAdListener observer;

    public ConfigHolder(EventFilterConfig controller, ConfigParams store, AppOpenAdListener observer) {
        this.controller = controller;
        this.store = store;
        this.observer = observer;
    }
}
