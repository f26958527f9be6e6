package push;

import app.analytics2.BaseApplication;
import components.ComponentOwner;
import file.recovery.application.MainApplication;

public abstract class HiltApplicationBase extends BaseApplication implements ComponentOwner {
    // 是否已经注入
    public boolean injected = false;
    /**
     * generatedComponent returns whatever this manager's c() gives.
     */
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new ComponentManagerFactory());

    @Override
    public final Object generatedComponent() {
        return componentManager.c();
    }

    /**
     * The injected flag lets this block run only once. The component is fetched before
     * super.onCreate.
     */
    @Override
    public void onCreate() {
        if (!injected) {
            // 表明已经触发注入
            injected = true;
            ApplicationComponent applicationComponent = (ApplicationComponent) componentManager.c();
            MainApplication application = (MainApplication) this;
            applicationComponent.getClass();
        }
        super.onCreate();
    }
}
