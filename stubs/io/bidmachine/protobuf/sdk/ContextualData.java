// Stands in for the BidMachine protobuf message sdk.ContextualData.
package io.bidmachine.protobuf.sdk;

public class ContextualData {
    public static class Builder {
        public ImpressionData.Builder data;

        /**
         * Keeps the live builder; a protobuf setter builds a message from it here.
         */
        public Builder setData(ImpressionData.Builder data) {
            this.data = data;
            return this;
        }
    }
    public static class ImpressionData {
        public static class Builder {
            public int imimd;

            public Builder setImimd(int imimd) {
                this.imimd = imimd;
                return this;
            }

            public float wp;

            public Builder setWp(float wp) {
                this.wp = wp;
                return this;
            }
        }
    }
}
