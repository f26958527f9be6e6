// Stands in for the AppLovin SDK interface AppLovinBidTokenCollectionListener.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
