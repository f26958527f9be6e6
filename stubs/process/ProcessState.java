// Stands in for an ad SDK's process state that events are applied to (origin not named in the code).
package process;

public class ProcessState {
    public int code;
}
