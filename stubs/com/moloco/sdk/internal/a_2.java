// Stand-in for Moloco's background task body.
package com.moloco.sdk.internal;

public interface a_2 {
    void invoke();
}
