// Stands in for a library service controller that a merged lambda dispatches to (its origin is not named in the code).
package playback;

public class ServiceController {
    public void dispatch(int index, Object key, ConfigData config, ServiceRequest request) {}
    public static class ServiceParams { public int index; public Object key; }
}
