package push;

/**
 * Mutable holder. SingletonComponentImpl.b() stores itself here.
 */
public final class ComponentHolder {
  public Object component;
  public ComponentHolder() {
  }

}
