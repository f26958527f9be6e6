/*
 * Creates startup components named in a metadata bundle, once each and in dependency order.
 * getInstance hands out one shared manager holding the application context; discoverComponents
 * collects the bundle keys whose value equals a string resource and initializes each class it
 * finds. initializeComponent builds a component through its no-argument constructor after creating
 * any dependencies not yet cached, then caches the result by class.
 */
package file.recovery.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.StartupException;

public final class StartupManager {
    public static final Object lock = new Object();
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built manager to
     * other threads.
     */
    public static volatile StartupManager sInstance;
    public final Context appContext;
    /**
     * Classes gathered from metadata, kept across discoverComponents calls; a later call revisits
     * them and gets their cached values.
     */
    public final HashSet componentClasses;
    /**
     * Maps each component class to the value its create() returned; an entry is added only after
     * creation succeeds.
     */
    public final HashMap componentInstances;

    public StartupManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.componentClasses = new HashSet();
        this.componentInstances = new HashMap();
    }

    public static StartupManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new StartupManager(context);
                }
            }
        }
        return sInstance;
    }

    // Collects the component classes whose metadata value matches the marker string, then initializes each of them.
    public final void discoverComponents(Bundle bundle) {
        String string = this.appContext.getString(2131951668);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        // Each matching key is taken as a class name; an unknown name ends the
                        // whole run in StartupException, while classes not implementing
                        // StartupComponent are skipped.
                        Class cls = Class.forName(str);
                        if (StartupComponent.class.isAssignableFrom(cls)) {
                            this.componentClasses.add(cls);
                        }
                    }
                }
                Iterator it = this.componentClasses.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet hashSet) {
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (traceEnabled) {
                androidx.tracing.Trace.beginSection(cls.getSimpleName());
            }
            // A class already in the set is still being built further up, e.g. A lists B and B
            // lists A: initializing A marks A, recurses into B, and B's dependency on A lands
            // here; the nested throw is rewrapped in StartupException by each enclosing catch.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            HashMap hashMap = this.componentInstances;
            if (hashMap.containsKey(cls)) {
                return hashMap.get(cls);
            }
            hashSet.add(cls);
            try {
                Constructor declaredConstructor = cls.getDeclaredConstructor(null);
                StartupComponent startupComponent = (StartupComponent) declaredConstructor.newInstance(null);
                List dependencies = startupComponent.dependencies();
                if (!dependencies.isEmpty()) {
                    Iterator it = dependencies.iterator();
                    while (it.hasNext()) {
                        Class cls2 = (Class) it.next();
                        if (!hashMap.containsKey(cls2)) {
                            initializeComponent(cls2, hashSet);
                        }
                    }
                }
                // Runs only after every listed dependency has been created and cached.
                Object create = startupComponent.create(this.appContext);
                hashSet.remove(cls);
                hashMap.put(cls, create);
                return create;
            } catch (Throwable th) {
                throw new StartupException(th);
            }
        } finally {
            Trace.endSection();
        }
    }
}
