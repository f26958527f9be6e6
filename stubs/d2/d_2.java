// Stands in for androidx.work's DelayMetCommandHandler under its renamed name: the state, id, dispatcher and token the merged runnable reads.
package d2;

public class d_2 {
    public static final String m = "DelayMetCommandHandler";
    public int g;
    public j2.n_2 c;
    public Dispatcher d;
    public Object l;

    public static final class Dispatcher {
        public Processor d;
        public k2.A_2 c;
    }

    public interface Processor {
        boolean j(Object token, Object runtimeExtras);
    }

    /** Releases the work's wake lock and state once it cannot be started. */
    public void d() {
        g = 2;
    }
}
