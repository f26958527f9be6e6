// Stands in for the BidMachine SDK internal j0_2: builds no value from a named protobuf message.
package io.bidmachine;

public class j0_2 {
    public static Object a(String name, com.explorestack.protobuf.MessageOrBuilder message) {
        return null;
    }
}
