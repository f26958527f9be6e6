// Stands in for the BidMachine protobuf message sdk.App: the builder keeps the values set on it.
package io.bidmachine.protobuf.sdk;

public class App {
    public static class Builder {
        public String storecat;

        /**
         * These setters accept null, where generated protobuf setters throw NullPointerException.
         */
        public Builder setStorecat(String storecat) {
            this.storecat = storecat;
            return this;
        }

        public String fmwname;

        public Builder setFmwname(String fmwname) {
            this.fmwname = fmwname;
            return this;
        }
    }
}
