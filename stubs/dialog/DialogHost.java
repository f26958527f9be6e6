// Stands in for a library dialog host that shows a dialog fragment and flushes its fragment manager (origin not named in the code).
package dialog;

public class DialogHost {
    public androidx.fragment.app.FragmentManager fragmentManager;
    public android.app.Activity activity;
    public static Logger logger = new Logger();
    public static class Logger { public void report(Throwable error, Object extra) {} }
}
