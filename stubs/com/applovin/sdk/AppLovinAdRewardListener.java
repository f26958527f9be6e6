// Stands in for the AppLovin SDK class AppLovinAdRewardListener.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
}
