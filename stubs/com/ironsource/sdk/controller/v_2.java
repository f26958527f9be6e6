// Stand-in for ironSource's internal web controller (v_2): its message callback does nothing.
package com.ironsource.sdk.controller;

import com.ironsource.rh;

public class v_2 {
    public static kotlin.Unit l(v_2 controller, rh message) {
        return kotlin.Unit.INSTANCE;
    }
}
