// Stands in for the AppLovin SDK class AppLovinAdView.
package com.applovin.adview;

public class AppLovinAdView extends android.widget.RelativeLayout {
    public AppLovinAdView(com.applovin.sdk.AppLovinSdk sdk, com.applovin.sdk.AppLovinAdSize size, android.content.Context context) { super(context); }
    public AppLovinAdView(android.content.Context context) { super(context); }
}
