// Stands in for the protobuf LazyStringList repackaged in the Appodeal/BidMachine SDK: raw list elements.
package com.explorestack.protobuf;

public interface LazyStringList {
    Object getRaw(int index);
}
