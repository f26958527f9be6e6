/*
 * Activity-retained builder whose component field carries the singleton component. build casts
 * that field back and wraps it in a new ServiceComponentImpl on every call.
 */
package push;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Mutable holder. SingletonComponentImpl.retainedComponentBuilder() stores itself here; it builds
 * the activity-retained component.
 */
public final class ComponentHolder implements ActivityRetainedComponentBuilder {
  public Object component;
  public ComponentHolder() {
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // The saved-state holder is ignored; returning this keeps the builder chain going.
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ServiceComponentImpl((SingletonComponentImpl) component);
  }

}
