// Stands in for the protobuf GeneratedMessageV3 repackaged in the Appodeal/BidMachine SDK: the size of a string field.
package com.explorestack.protobuf;

import java.nio.charset.StandardCharsets;

public abstract class GeneratedMessageV3 {
    /** Bytes of a length-prefixed UTF-8 string (or byte array), without the field tag. */
    public static int computeStringSizeNoTag(Object value) {
        int length = value instanceof byte[] ? ((byte[]) value).length : value.toString().getBytes(StandardCharsets.UTF_8).length;
        int prefix = 1;
        for (int rest = length >>> 7; rest != 0; rest >>>= 7) {
            prefix++;
        }
        return prefix + length;
    }
}
