// Stands in for an ad SDK internal that keeps its last status message.
package status;

public class AdStatus {
    public String message;
}
