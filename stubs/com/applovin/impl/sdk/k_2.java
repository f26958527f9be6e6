// Stands in for the AppLovin SDK's internal core object; the app only passes it through.
package com.applovin.impl.sdk;

public class k_2 {
}
