// Stands in for the AppLovin SDK class AppLovinError.
package com.applovin.impl.sdk;

public class AppLovinError {
}
