// Stands in for Firebase Sessions' registrar.
package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
    public static Object b(app.runnables.DependencyContainer container) { return null; }
    public static Object a(app.runnables.DependencyContainer container) { return null; }
    public static Object d(components.ServiceContainer container) { return null; }
    public static Object c(app.runnables.DependencyContainer container) { return null; }
}
