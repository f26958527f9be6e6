// Stands in for the AppLovin SDK class AppLovinAdLoadListener.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
