// Stand-in for BidMachine's Function (value converter handed to the params retrievers).
package io.bidmachine;

public interface Function {
    Object apply(Object value) throws Exception;
}
