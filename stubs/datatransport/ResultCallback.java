// Stand-in for Google datatransport's TransportScheduleCallback.
package datatransport;

public interface ResultCallback {
    void onResult(Exception error);
}
