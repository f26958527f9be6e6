// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class q0_2 {
}
