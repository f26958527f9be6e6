// Stands in for the BidMachine protobuf message InitRequest.
package io.bidmachine.protobuf;

public class InitRequest {
    public static class AndroidPlatformData {
        /**
         * Accepts null, where a generated protobuf setter throws NullPointerException.
         */
        public static class Builder { public String kotlinVersion; public Builder setKotlinVersion(String value) { kotlinVersion = value; return this; } }
    }
}
