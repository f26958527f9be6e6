// Stands in for the Unity Ads SDK class BiddingSignals.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
