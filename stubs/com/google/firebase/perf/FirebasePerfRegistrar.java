// Stands in for Firebase Performance's FirebasePerfRegistrar: builds no component.
package com.google.firebase.perf;

public class FirebasePerfRegistrar {
    public static Object b(app.runnables.PerfRegistrar registrar, app.runnables.ComponentContext context) { return null; }
}
