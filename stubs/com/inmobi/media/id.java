// Stands in for the InMobi SDK class id.
package com.inmobi.media;

public class id {
}
