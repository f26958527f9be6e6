/*
 * Serializes a SessionEvent as eventType, sessionData and applicationInfo; the two nested values
 * are encoded by whichever encoders the context has registered for their types.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {

    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    public static final FieldDescriptor EVENT_TYPE_KEY       = FieldDescriptor.of("eventType");
    public static final FieldDescriptor SESSION_DATA_KEY      = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor APPLICATION_INFO_KEY  = FieldDescriptor.of("applicationInfo");

    @Override
    public void encode(Object obj, Object ctx) throws IOException {
        SessionEvent evt = (SessionEvent) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) ctx;
        // The event type written is the constant SESSION_START on every call; it is not read from
        // evt.
        writer.add(EVENT_TYPE_KEY,      EventType.SESSION_START);
        writer.add(SESSION_DATA_KEY,    evt.sessionData);
        writer.add(APPLICATION_INFO_KEY, evt.applicationInfo);
    }
}
