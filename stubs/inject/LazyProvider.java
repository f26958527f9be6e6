// Stand-in for Firebase's Provider of a component that is built on first use (remote config, transport).
package inject;

public interface LazyProvider<T> extends Provider<T> {
}
