package app.telemetry;

import c7.c_2;
import c7.d_2;
import c7.e_2;

import java.io.IOException;

/**
 * Writes a ProcessInfo as four named fields; pid and importance go through f and the
 * default-process flag through d.
 */
public final class ProcessInfoEncoder implements d_2 {

    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

    public static final c_2 PROCESS_NAME_KEY      = c_2.a("processName");
    public static final c_2 PID_KEY               = c_2.a("pid");
    public static final c_2 IMPORTANCE_KEY        = c_2.a("importance");
    public static final c_2 DEFAULT_PROCESS_KEY   = c_2.a("defaultProcess");

    @Override
    public void a(Object obj, Object enc) throws IOException {
        ProcessInfo pi = (ProcessInfo) obj;
        e_2 writer = (e_2) enc;
        // Fields are written in key declaration order, and renaming a key string changes the
        // encoded field name.
        writer.b(PROCESS_NAME_KEY,   pi.processName);
        writer.f(PID_KEY,            pi.pid);
        writer.f(IMPORTANCE_KEY,     pi.importance);
        writer.d(DEFAULT_PROCESS_KEY, pi.defaultProcess);
    }
}
