// Stands in for the AppLovin SDK class AppLovinAdSize.
package com.applovin.sdk;

public class AppLovinAdSize {
}
