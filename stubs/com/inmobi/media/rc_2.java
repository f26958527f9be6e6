// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class rc_2 {
}
