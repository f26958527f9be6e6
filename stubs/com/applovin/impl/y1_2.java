// Stands in for the AppLovin SDK internal.
package com.applovin.impl;

public class y1_2 {
}
