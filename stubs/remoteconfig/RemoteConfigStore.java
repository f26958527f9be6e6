// Stands in for a Firebase/datatransport store whose work runs inside a critical section (origin not named in the code).
package remoteconfig;

public class RemoteConfigStore {
    public Runnable delegate;
}
