// Stands in for the Vungle SDK's InitializationListener (repackaged name): told when the SDK is ready.
package initialization;

public interface InitializationListener {
}
