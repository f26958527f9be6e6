// Stand-in for Digital Turbine's main-thread handler holder.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
