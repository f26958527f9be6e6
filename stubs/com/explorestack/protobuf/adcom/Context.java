// Stands in for the explorestack (BidMachine) protobuf message adcom.Context: builders keep the values set on them.
package com.explorestack.protobuf.adcom;

public class Context {
    public static class Device {
        public static class Builder {
            public String hwv;
            public String ua;

            public Builder setUa(String ua) {
                this.ua = ua;
                return this;
            }

            public Builder setHwv(String hwv) {
                this.hwv = hwv;
                return this;
            }

            public String mccmnc;

            public Builder setMccmnc(String mccmnc) {
                this.mccmnc = mccmnc;
                return this;
            }

            public String model;
            public Builder setModel(String model) {
                this.model = model;
                return this;
            }

            public String carrier;
            public Builder setCarrier(String carrier) {
                this.carrier = carrier;
                return this;
            }
        }
    }
}
