// Stands in for the InMobi SDK internal h6.
package com.inmobi.media;

public class h6_2 {
}
