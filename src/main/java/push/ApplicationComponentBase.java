/*
 * Abstract base bundling the interfaces an activity-level component needs: the view-model factory
 * and fragment builder entry points, the generated-component marker and three activity injectors.
 * ApplicationComponentImpl supplies the methods.
 */
package push;

import activities.PrimaryActivityInjector;
import activities.SecondaryActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import pages.PageActivityInjector;

public abstract class ApplicationComponentBase implements DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent, PrimaryActivityInjector, SecondaryActivityInjector,
        PageActivityInjector {
}
