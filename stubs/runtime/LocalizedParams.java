// Stand-in for Google datatransport's TransportContext (backend name and priority of a send).
package runtime;

public class LocalizedParams {
    public String backendName;
    public datatransport.Priority priority = datatransport.Priority.DEFAULT;

    public LocalizedParams withPriority(datatransport.Priority priority) {
        LocalizedParams params = new LocalizedParams();
        params.backendName = backendName;
        params.priority = priority;
        return params;
    }
}
