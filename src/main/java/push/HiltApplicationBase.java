/*
 * Application base that owns the Hilt component manager. Through ComponentManagerFactory, the
 * manager creates the singleton component on first request. onCreate requests that component once,
 * guarded by injected, before running the parent onCreate.
 */
package push;

import app.analytics2.BaseApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import file.recovery.application.MainApplication;

public abstract class HiltApplicationBase extends BaseApplication implements GeneratedComponentManager<Object> {
    // 是否已经注入
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentManagerFactory());

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // 表明已经触发注入
            injected = true;
            // Creates the component before super.onCreate runs. The cast holds because
            // SingletonComponentImpl implements ApplicationComponent.
            ApplicationComponent applicationComponent = (ApplicationComponent) componentManager.generatedComponent();
            // This cast throws ClassCastException unless the running application is a
            // MainApplication.
            MainApplication application = (MainApplication) this;
            // getClass on a null component would throw NullPointerException here.
            applicationComponent.getClass();
        }
        super.onCreate();
    }
}
