// Stands in for Firebase Messaging: auto-init stays off, so no token sync is started.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit g = new AutoInit();
    public static Object o;

    /** No token can be had without the messaging service. */
    public String a() throws java.io.IOException {
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }

    public static class AutoInit {
        public boolean b() {
            return false;
        }
    }

    public void g() {
    }
    public android.content.Context d;
    /**
     * New instance on each call, unlike Firebase's one shared instance.
     */
    public static FirebaseMessaging getInstance() { return new FirebaseMessaging(); }
    public com.google.android.gms.tasks.Task<Void> subscribeToTopic(String topic) { return com.google.android.gms.tasks.Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE")); }
    public com.google.android.gms.tasks.Task<Void> unsubscribeFromTopic(String topic) { return com.google.android.gms.tasks.Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE")); }
}
