// Stands in for BidMachine's repackaged media3 listener-set callback (origin named only by the code).
package callbacks;

public class CallbackSet {
    public interface Callback {
        void invoke(Object listener);
    }
}
