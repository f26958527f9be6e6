/*
 * Serializes a ProcessInfo through the encoder context as processName, pid, importance and
 * defaultProcess, in that order, using one shared INSTANCE and four fixed descriptors.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Writes a ProcessInfo as four named fields; pid and importance go through add(int) and the
 * default-process flag through add(boolean).
 */
public final class ProcessInfoEncoder implements ObjectEncoder {

    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

    /**
     * Each descriptor's string is the field name written to the output, so renaming one changes
     * what consumers of the encoded data see.
     */
    public static final FieldDescriptor PROCESS_NAME_KEY      = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID_KEY               = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE_KEY        = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS_KEY   = FieldDescriptor.of("defaultProcess");

    @Override
    public void encode(Object obj, Object enc) throws IOException {
        // The cast accepts null, but reading pi.processName then throws NullPointerException
        // before anything is written.
        ProcessInfo pi = (ProcessInfo) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) enc;
        writer.add(PROCESS_NAME_KEY,   pi.processName);
        writer.add(PID_KEY,            pi.pid);
        writer.add(IMPORTANCE_KEY,     pi.importance);
        writer.add(DEFAULT_PROCESS_KEY, pi.defaultProcess);
    }
}
