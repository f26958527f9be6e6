// Stands in for the GMA SDK's obfuscated protobuf size helper: bytes of a field tag as a varint.
package com.google.android.gms.internal.ads;

public final class zzgya {
    public static int zzD(int fieldNumber) {
        int tag = fieldNumber << 3;
        int size = 1;
        while ((tag & ~0x7F) != 0) {
            tag >>>= 7;
            size++;
        }
        return size;
    }
}
