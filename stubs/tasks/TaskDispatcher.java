// Stands in for a library task dispatcher whose listener the merged callback implements (origin not named in the code).
package tasks;

public class TaskDispatcher {
    public interface Listener {}
}
