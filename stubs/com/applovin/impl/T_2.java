// Stands in for Firebase Messaging's proxy-notification set-up task (named com.applovin.impl.T_2 by the code): no proxy is set, the task finishes.
package com.applovin.impl;

public class T_2 implements Runnable {
    public final android.content.Context context;
    public final boolean enabled;
    public final com.google.android.gms.tasks.TaskCompletionSource source;

    public T_2(android.content.Context context, boolean enabled, com.google.android.gms.tasks.TaskCompletionSource source) {
        this.context = context;
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public void run() {
        source.trySetResult(null);
    }
}
