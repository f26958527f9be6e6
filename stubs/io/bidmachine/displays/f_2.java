// Stands in for a BidMachine SDK internal display class.
package io.bidmachine.displays;

public class f_2 {
    public static void a(f_2 owner, io.bidmachine.PrivacySheetData data) {}

    public static void b(f_2 owner, io.bidmachine.LabelData data) {}
}
