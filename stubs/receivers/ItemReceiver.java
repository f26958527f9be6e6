// Stands in for an ad SDK's listener of request records (origin not named in the code).
package receivers;

public interface ItemReceiver {
    void receive(requests.AdRequestItem item);

    interface Source {
    }
}
