// Stands in for the protobuf DescriptorProtos repackaged in the Appodeal/BidMachine SDK: its file descriptor.
package com.explorestack.protobuf;

import java.util.ArrayList;
import java.util.List;

public final class DescriptorProtos {
    public static final class FileDescriptor {
        public final List<Object> messageTypes = new ArrayList<>();

        public List<Object> getMessageTypes() {
            return messageTypes;
        }
    }

    private static final FileDescriptor DESCRIPTOR = new FileDescriptor();

    public static FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
