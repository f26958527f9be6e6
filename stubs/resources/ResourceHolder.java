// Stands in for a repackaged SDK resource holder under the name merged lambdas use.
package resources;

public final class ResourceHolder {
    public interface Callback {
        void trigger();
    }
}
