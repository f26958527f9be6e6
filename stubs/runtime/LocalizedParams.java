// Stand-in for Google datatransport's TransportContext (backend name and priority of a send).
package runtime;

public class LocalizedParams {
    public String backendName;
}
