package push;

import components.ComponentMarker;
import factories.ComponentEntry;
import factories.ViewModelComponentHolder;
import fragments.FragmentEntry;

public final class ComponentBridge implements ComponentEntry, ComponentMarker, FragmentEntry {

  public final ApplicationComponentImpl component;

  public ComponentBridge(ApplicationComponentImpl component) {
    this.component = component;
  }

  /**
   * Delegates to the application component, so each call builds a new holder and key map.
   */
  @Override
  public ViewModelComponentHolder createComponent() {
    return component.createServiceComponentBuilder();
  }
}
