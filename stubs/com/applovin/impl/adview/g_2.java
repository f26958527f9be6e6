// Stands in for the AppLovin SDK internal.
package com.applovin.impl.adview;

public class g_2 {
}
