package app.telemetry;

import c7.c_2;
import c7.d_2;
import c7.e_2;

import java.io.IOException;

/**
 * Encodes a SessionEvent under three fixed keys.
 */
public final class SessionEventEncoder implements d_2 {

    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    public static final c_2 EVENT_TYPE_KEY       = c_2.a("eventType");
    public static final c_2 SESSION_DATA_KEY      = c_2.a("sessionData");
    public static final c_2 APPLICATION_INFO_KEY  = c_2.a("applicationInfo");

    @Override
    public void a(Object obj, Object ctx) throws IOException {
        SessionEvent evt = (SessionEvent) obj;
        e_2 writer = (e_2) ctx;
        // The event type is always SESSION_START whatever the event holds, so this encoder is only
        // right for session start events.
        writer.b(EVENT_TYPE_KEY,      EventType.SESSION_START);
        writer.b(SESSION_DATA_KEY,    evt.sessionData);
        writer.b(APPLICATION_INFO_KEY, evt.applicationInfo);
    }
}
