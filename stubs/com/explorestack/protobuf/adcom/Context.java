// Stands in for the explorestack (BidMachine) protobuf message adcom.Context: builders keep the values set on them.
package com.explorestack.protobuf.adcom;

public class Context {
    public static class Device {
        public static class Builder {
            public String hwv;

            public Builder setHwv(String hwv) {
                this.hwv = hwv;
                return this;
            }

            public String model;

            public Builder setModel(String model) {
                this.model = model;
                return this;
            }
        }
    }
}
