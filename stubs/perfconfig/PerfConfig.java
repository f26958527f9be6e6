// Stand-in for Firebase Performance's ConfigResolver singleton (defaults only).
package perfconfig;

public class PerfConfig extends PerfSettings {
    private static final PerfConfig INSTANCE = new PerfConfig();

    public static PerfConfig getInstance() {
        return INSTANCE;
    }
}
