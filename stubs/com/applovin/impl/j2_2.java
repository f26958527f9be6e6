// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class j2_2 {
}
