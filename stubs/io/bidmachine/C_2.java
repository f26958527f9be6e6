// Stands in for the BidMachine SDK internal (R8-renamed C): the start-up task run on a context.
package io.bidmachine;

public class C_2 {
    public static void a(android.content.Context context) {}
}
