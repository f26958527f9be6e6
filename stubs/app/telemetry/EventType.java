// Stand-in for Firebase Sessions' EventType.
package app.telemetry;

public enum EventType {
    EVENT_TYPE_UNKNOWN,
    SESSION_START
}
