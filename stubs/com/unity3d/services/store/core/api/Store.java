// Stands in for the Unity Ads store API bridge.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(int id, String value) {}
}
