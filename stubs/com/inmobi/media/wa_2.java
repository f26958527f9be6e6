// Stands in for the InMobi SDK internal.
package com.inmobi.media;

public class wa_2 {
    public static void b(wa_2 owner, ra_2 request, com.android.billingclient.api.BillingResult result, java.util.List list) {}
    public static void b(functions.Consumer consumer, wa_2 owner) {}
}
