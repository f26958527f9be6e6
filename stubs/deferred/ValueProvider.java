// Stands in for Firebase's inject Provider under the name merged lambdas use.
package deferred;

public interface ValueProvider {
    Object get();
}
