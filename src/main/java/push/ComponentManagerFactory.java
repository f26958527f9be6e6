package push;

/**
 * Empty factory passed to the component manager in HiltApplicationBase.
 */
public final class ComponentManagerFactory {
}
