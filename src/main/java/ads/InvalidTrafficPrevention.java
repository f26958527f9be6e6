/*
 * Holds a shared logger, an address string and an integer count.
 */
package ads;

import app.analytics2.Logger2;

public final class InvalidTrafficPrevention {
    public static final Logger2 log = new Logger2("InvalidTrafficPrevention");
    public String address;
    public int count;
}
