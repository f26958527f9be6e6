// Stands in for Google Tag Manager's obfuscated protobuf size helper: bytes of a field tag as a varint.
package com.google.android.gms.internal.gtm;

public final class zzqj {
    public static int zzbd(int fieldNumber) {
        int tag = fieldNumber << 3;
        int size = 1;
        while ((tag & ~0x7F) != 0) {
            tag >>>= 7;
            size++;
        }
        return size;
    }
}
