// Stands in for the AppLovin SDK interface AppLovinAdDisplayListener.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
