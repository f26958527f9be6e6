// Stands in for the BidMachine SDK class VisibilityTrackerImpl.
package io.bidmachine.internal.utils.visibility;

public class VisibilityTrackerImpl {
    public static Object f(String name) { return null; }
    public static Object b(android.view.View view) { return null; }
}
