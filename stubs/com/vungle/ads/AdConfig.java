// Stand-in for Vungle's AdConfig (ad options; the adapter may add a watermark).
package com.vungle.ads;

public class AdConfig {
    public String watermark;
}
