// Stands in for an SDK state holder read by a merged lambda (origin not named in the code).
package tracking;

public class StateTracker {
    public Object currentState;
}
