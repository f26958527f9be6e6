// Stands in for Firebase Remote Config's ConfigCacheClient: the task of the cached config container.
package app.storage.events;

public class ConfigStore {
    public com.google.android.gms.tasks.Task cachedTask;
}
