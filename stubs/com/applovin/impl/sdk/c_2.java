// Stands in for the AppLovin SDK internal (file cache task).
package com.applovin.impl.sdk;

import java.io.File;

public class c_2 {
    public static void b(c_2 owner, File file, c_3 request, a_2 callback) {}

    public interface a_2 {}

    public interface c_3 {}

    public static void a(c_2 owner, com.applovin.impl.sdk.ad.b_2 ad, b_2 callback) {}

    public interface b_2 {}
}
