// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class pa_2 {
}
