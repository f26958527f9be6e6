// Stands in for the InMobi SDK class InMobiAdRequestStatus.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
