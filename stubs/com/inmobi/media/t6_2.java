// Stands in for the InMobi SDK's internal telemetry-control info, read from an intent extra.
package com.inmobi.media;

public class t6_2 {
}
