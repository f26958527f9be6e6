// Stands in for the BidMachine SDK class SessionManager.
package io.bidmachine;

public class SessionManager {
    public static void a(android.content.Context context) {}
}
