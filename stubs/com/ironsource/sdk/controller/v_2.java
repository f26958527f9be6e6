// Stands in for an ironSource SDK internal controller.
package com.ironsource.sdk.controller;

public class v_2 {
    public static void k(v_2 controller, com.ironsource.xe data) {}
}
