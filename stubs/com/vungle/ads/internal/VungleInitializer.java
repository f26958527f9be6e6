// Stands in for the Vungle SDK class VungleInitializer: initialisation does nothing.
package com.vungle.ads.internal;

import android.content.Context;

import initialization.InitializationListener;

public class VungleInitializer {
    public static void a(Context context, String appId, VungleInitializer initializer, InitializationListener listener) {}
}
