// Stands in for the explorestack-repackaged protobuf MessageOrBuilder interface.
package com.explorestack.protobuf;

public interface MessageOrBuilder {
}
