// Stands in for the AppLovin SDK interface AppLovinAdClickListener.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
