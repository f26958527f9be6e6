// Stands in for the InMobi SDK internal md.
package com.inmobi.media;

public class md {
}
