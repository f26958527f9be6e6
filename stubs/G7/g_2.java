// Stands in for FirebaseRemoteConfig: no server, so a fetch brings nothing and only the code's defaults apply.
package G7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configvalues.ConfigCache;
import configvalues.ParameterReader;

public class g_2 {
    public final ParameterReader parameterReader = new ParameterReader(new ConfigCache(), new ConfigCache());
    public final H7.h_2 h = parameterReader;

    /** fetchAndActivate: completes at once; nothing was fetched, so nothing new is activated. */
    public Task<Boolean> a() {
        return Tasks.forResult(false);
    }
}
