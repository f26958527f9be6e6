// Stands in for an ironSource SDK internal controller (v_2): its data and message callbacks do nothing.
package com.ironsource.sdk.controller;

import com.ironsource.rh;

public class v_2 {
    public static class r_2 {
        public static void a(r_2 owner, String message) {}
    }

    public static void i(v_2 controller, String value) {}
    public static void k(v_2 controller, com.ironsource.xe data) {}

    public static kotlin.Unit l(v_2 controller, rh message) {
        return kotlin.Unit.INSTANCE;
    }
    public static void j(v_2 controller, com.ironsource.ue event) {}
}
