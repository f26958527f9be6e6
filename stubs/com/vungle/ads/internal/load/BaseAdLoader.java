// Stands in for the Vungle SDK class BaseAdLoader.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    public static void a(BaseAdLoader loader) {}
}
