// Stands in for the BidMachine SDK's Media3 copy class Consumer.
package io.bidmachine.media3.common.util;

public interface Consumer<T> {
    void accept(T value);
}
