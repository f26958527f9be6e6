// Stands in for Firebase's ExecutorsRegistrar: its lazily built scheduler.
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    public static final inject.Provider b = () -> java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
    public static final inject.Provider c = () -> java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
    public static final components.QualifiedKey<java.util.concurrent.ScheduledExecutorService> a = new components.QualifiedKey<>(ExecutorsRegistrar.class, java.util.concurrent.ScheduledExecutorService.class);
}
