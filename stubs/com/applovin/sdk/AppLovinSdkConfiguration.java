// Stands in for the AppLovin SDK class AppLovinSdkConfiguration: no country is known.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public String getCountryCode() {
        return "";
    }
}
