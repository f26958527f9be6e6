/*
 * Startup unit whose create() runs after its dependencies are created.
 */
package file.recovery.startup;

import android.content.Context;

import java.util.List;

public interface StartupComponent<T> {
    T create(Context context);

    List<Class<? extends StartupComponent<?>>> dependencies();
}
