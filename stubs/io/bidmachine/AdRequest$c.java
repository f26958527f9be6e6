// Stands in for the BidMachine SDK's nested AdRequest class c as compiled code names it: its lazy value.
package io.bidmachine;

public class AdRequest$c {
    public static Object a() { return null; }
}
