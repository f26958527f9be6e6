// Stands in for the InMobi SDK class AdMetaInfo.
package com.inmobi.ads;

public class AdMetaInfo {
}
