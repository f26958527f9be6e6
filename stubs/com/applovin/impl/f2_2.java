// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class f2_2 {
}
