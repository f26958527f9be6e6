// Stands in for an obfuscated AppLovin SDK class: its task mapping.
package com.applovin.impl;

public class a3_2 {
    public static Object h(v4_2 task) { return null; }
}
