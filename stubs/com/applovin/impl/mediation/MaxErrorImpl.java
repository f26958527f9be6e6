// Stands in for the AppLovin SDK class MaxErrorImpl.
package com.applovin.impl.mediation;

public class MaxErrorImpl {
}
