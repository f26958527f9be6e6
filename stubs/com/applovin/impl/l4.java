// Stands in for an obfuscated AppLovin SDK class: a named setting value.
package com.applovin.impl;

public class l4 {
    public final String key;
    public final Object value;

    public l4(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public static l4 a(String key, Object value) {
        return new l4(key, value);
    }
}
