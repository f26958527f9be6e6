// Stands in for Firebase Messaging's R8-renamed shared-preferences queue (q7.v): entries joined by a separator under one key.
package q7;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class v_2 {
    public SharedPreferences a;
    public String b;
    public String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();
}
