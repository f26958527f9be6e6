// Stands in for androidx.work's Logger under its renamed name: debug lines go to android.util.Log.
package androidx.work;

public class l_2 {
    private static final l_2 INSTANCE = new l_2();

    public static l_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
