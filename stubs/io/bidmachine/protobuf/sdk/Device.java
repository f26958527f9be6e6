// Stands in for the BidMachine protobuf message sdk.Device: the builder keeps the values set on it.
package io.bidmachine.protobuf.sdk;

public class Device {
    public static class Builder {
        public String timezone;
        public boolean headset;
        public boolean ringmute;
        public boolean batterysaver;
        public String ifv;

        /**
         * String setters here accept null, where generated protobuf setters throw
         * NullPointerException.
         */
        public Builder setIfv(String ifv) {
            this.ifv = ifv;
            return this;
        }

        public Builder setTimezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        public Builder setHeadset(boolean headset) {
            this.headset = headset;
            return this;
        }

        public Builder setRingmute(boolean ringmute) {
            this.ringmute = ringmute;
            return this;
        }

        public Builder setBatterysaver(boolean batterysaver) {
            this.batterysaver = batterysaver;
            return this;
        }

        public boolean dnd;

        public boolean airplane;

        public Builder setAirplane(boolean airplane) {
            this.airplane = airplane;
            return this;
        }

        public Builder setDnd(boolean dnd) {
            this.dnd = dnd;
            return this;
        }
    }
}
