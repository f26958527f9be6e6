// Stands in for the BidMachine SDK class NativeAdObject.
package io.bidmachine.nativead;

public class NativeAdObject {
    public static void a(NativeAdObject owner, Boolean value) {}
}
