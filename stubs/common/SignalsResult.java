// Stand-in for Unity SCAR's signals result: the collected signals by placement, or the error.
package common;

import java.util.HashMap;

public class SignalsResult {
    public final HashMap<String, String> signals = new HashMap<>();
    public String error;
}
