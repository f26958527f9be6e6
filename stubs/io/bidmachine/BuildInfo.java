// Stands in for the BidMachine SDK class BuildInfo.
package io.bidmachine;

public class BuildInfo {
    public static Object a(android.content.Context context) {
        return null;
    }
}
