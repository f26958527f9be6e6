/*
 * Lazily created singleton; volatile lets a thread that sees a non-null instance see the finished
 * object.
 */
package app.analytics2;

public final class Diagnostics {

    private static final Logger2 log = Logger2.forClass(Diagnostics.class);

    public static volatile Diagnostics instance;

    public static Diagnostics getInstance() {
        if (instance == null) {
            synchronized (Diagnostics.class) {
                if (instance == null) {
                    instance = new Diagnostics();
                }
            }
        }
        return instance;
    }
}
