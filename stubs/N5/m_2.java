// Stands in for Media3's ListenerSet under its R8-renamed name (N5.m): holders of listeners and the iteration-finished event.
package N5;

import java.util.concurrent.CopyOnWriteArraySet;

public class m_2 {
    public IterationFinishedEvent c;
    public final CopyOnWriteArraySet<c_2> d = new CopyOnWriteArraySet<>();
    public boolean g;

    public interface a_2<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent {
        void c(Object listener, h_2 flags);
    }

    public static class FlagsBuilder {
        public h_2 b() {
            return new h_2();
        }
    }

    public static class c_2 {
        public Object a;
        public final FlagsBuilder b = new FlagsBuilder();
        public boolean c;
        public boolean d;
    }
}
