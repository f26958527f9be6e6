package push;

import components.ComponentMarker;
import factories.ViewModelFactorySupport;

/**
 * Base for ComponentModule, exposing the view-model map entry point.
 */
public abstract class ServiceComponentBase implements ViewModelFactorySupport.MapEntryPoint, ComponentMarker {}
