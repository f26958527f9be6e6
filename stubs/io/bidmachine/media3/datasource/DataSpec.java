// Stands in for BidMachine's repackaged media3 class DataSpec.
package io.bidmachine.media3.datasource;

public class DataSpec {
}
