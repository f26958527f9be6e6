// Stands in for Google datatransport's dropped-log record (origin named only by the code).
package events;

public class DroppedLog {
    public enum PayloadStatus {
        INVALID_PAYLOD
    }
}
