/*
 * Activity-level component built over the singleton and activity-retained components. It produces
 * the default view-model factory from a fixed set of key names, each mapped to true. It also
 * creates fragment component builders whose owner is this instance.
 */
package push;

import ads2.AdHelpers;
import builders.ResultCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

public final class ApplicationComponentImpl extends ApplicationComponentBase {
  public final SingletonComponentImpl singletonComponent;
  public final ServiceComponentImpl activityRetainedComponent;
  /**
   * Alias of this, stored as owner in each builder from fragmentComponentBuilder().
   */
  public final ApplicationComponentImpl self = this;
  public ApplicationComponentImpl(SingletonComponentImpl singletonComponent, ServiceComponentImpl applicationContextModule) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = applicationContextModule;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // 可注入的ViewModel键
    Object[] viewModelArray = new Object[10];
    // Slots alternate key then value, so ten slots give five entries: R9.c, X9.d, E3.c, ga.q and
    // pa.o, each mapped to true.
    viewModelArray[0] = "R9.c";
    viewModelArray[1] = true;
    viewModelArray[2] = "X9.d";
    viewModelArray[3] = true;
    viewModelArray[4] = "E3.c";
    viewModelArray[5] = true;
    viewModelArray[6] = "ga.q";
    viewModelArray[7] = true;
    viewModelArray[8] = "pa.o";
    viewModelArray[9] = true;
    // The key names are the same five that ComponentModule maps to providers. A new factory and
    // AdHelpers are built on every call.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(ComponentModule.pairs(viewModelArray)), new AdHelpers());
  }

  @Override
  public ResultCallback fragmentComponentBuilder() {
    // self always refers to this instance, so each builder's owner is this component.
    ApplicationComponentImpl self = this.self;
    ResultCallback resultCallback = new ResultCallback();
    resultCallback.owner = self;
    return resultCallback;
  }

}
