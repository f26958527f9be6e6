// Stand-in for Fyber's background executor.
package com.fyber.inneractive.sdk.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class r_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
}
