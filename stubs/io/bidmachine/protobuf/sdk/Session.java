// Stands in for the BidMachine protobuf message sdk.Session: the builder keeps the values set on it.
package io.bidmachine.protobuf.sdk;

public class Session {
    public static class Builder {
        public Context.Builder context;
        /**
         * Keeps the builder itself; protobuf builds a message from it here.
         */
        public Builder setContext(Context.Builder value) { context = value; return this; }
    }
    public static class Context {
        public static class Builder {}
    }
}
