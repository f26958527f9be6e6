// Stand-in for Fyber's application-context holder.
package com.fyber.inneractive.sdk.util;

import android.content.ContextWrapper;

public final class o_2 {
    public static ContextWrapper a;
}
