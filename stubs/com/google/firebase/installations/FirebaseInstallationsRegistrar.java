// Stands in for Firebase Installations' registrar: its component factory.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static Object a(app.runnables.DependencyContainer container) { return null; }
}
