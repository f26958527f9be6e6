// Stands in for the AppLovin SDK class AppLovinAd.
package com.applovin.sdk;

public interface AppLovinAd {
}
