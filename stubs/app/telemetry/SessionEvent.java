// Stand-in for Firebase Sessions' SessionEvent (session data and application info).
package app.telemetry;

public final class SessionEvent {
    public final Object sessionData;
    public final Object applicationInfo;

    public SessionEvent(Object sessionData, Object applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }
}
