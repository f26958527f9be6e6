// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class c_2 {
}
