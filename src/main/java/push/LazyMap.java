/*
 * Activity component builder whose two fields serve two roles. With no arguments, mutableMap is a
 * HashMap and getMap returns an unmodifiable copy made on first call. With two arguments, the
 * fields hold the singleton and activity-retained components, and build casts them back into an
 * ApplicationComponentImpl.
 */
package push;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LazyMap implements ActivityComponentBuilder {
  public final Object mutableMap;
  public Object unmodifiableMap;
  public LazyMap() {
    this.mutableMap = new HashMap();
  }

  public synchronized Map getMap() {
    if (this.unmodifiableMap == null) {
      // The copy is taken once, so later changes to mutableMap never show in the returned map.
      this.unmodifiableMap = Collections.unmodifiableMap(new HashMap((HashMap) this.mutableMap));
    }
    return (Map)this.unmodifiableMap;
  }

  public LazyMap(SingletonComponentImpl singletonComponentImpl, ServiceComponentImpl serviceComponentImpl) {
    this.mutableMap = singletonComponentImpl;
    this.unmodifiableMap = serviceComponentImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // The activity is ignored; returning this keeps builder chaining working.
    return this;
  }

  /** Builds the activity component over the two components this builder holds. */
  @Override
  public ActivityComponent build() {
    return new ApplicationComponentImpl((SingletonComponentImpl) mutableMap, (ServiceComponentImpl) unmodifiableMap);
  }

}
