// Stands in for Firebase A/B testing's registrar: no A/B testing component is built.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(components.DependencyContainer container) {
        return null;
    }
}
