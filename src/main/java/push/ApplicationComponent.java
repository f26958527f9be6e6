/*
 * Empty marker interface. SingletonComponentImpl implements it, and HiltApplicationBase casts to
 * it.
 */
package push;

public interface ApplicationComponent {
}
