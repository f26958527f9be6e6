// Stands in for Firebase Remote Config's registrar.
package com.google.firebase.remoteconfig;

public class RemoteConfigRegistrar {
    public static Object a(app.runnables.Dependency dependency, app.runnables.ComponentContext context) { return null; }
}
