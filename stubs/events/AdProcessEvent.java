// Stands in for an ad SDK's process event (origin not named in the code).
package events;

import process.ProcessState;

public interface AdProcessEvent {
    interface Callback {
    }

    void process(ProcessState state);
}
