// Stand-in for Moloco's MolocoAd (loaded-ad info).
package com.moloco.sdk.publisher;

public class MolocoAd {
    public String adUnitId;
}
