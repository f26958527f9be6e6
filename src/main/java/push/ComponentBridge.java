/*
 * Fragment-level component holding the activity-level component. It forwards each view-model
 * factory request there, so fragments get a factory with the same keys as their activity.
 */
package push;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ComponentBridge implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentComponent {

  public final ApplicationComponentImpl component;

  public ComponentBridge(ApplicationComponentImpl component) {
    this.component = component;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return component.getHiltInternalFactoryFactory();
  }
}
