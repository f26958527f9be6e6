// Stands in for Firebase messaging's pending topic subscription.
package topics;

public class Subscription {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
