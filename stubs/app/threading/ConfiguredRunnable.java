// Stand-in for Firebase common's thread start step: applies the factory's priority and StrictMode policy, then runs.
package app.threading;

import android.os.Process;
import android.os.StrictMode;

import app.executor.NamedThreadFactory;

public final class ConfiguredRunnable implements Runnable {
    public final int kind;
    public final NamedThreadFactory factory;
    public final Runnable runnable;

    public ConfiguredRunnable(int kind, NamedThreadFactory factory, Runnable runnable) {
        this.kind = kind;
        this.factory = factory;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(factory.priority);
        if (factory.threadPolicy != null) {
            StrictMode.setThreadPolicy(factory.threadPolicy);
        }
        runnable.run();
    }
}
