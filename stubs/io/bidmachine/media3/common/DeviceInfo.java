// Stands in for the BidMachine-bundled media3 DeviceInfo.
package io.bidmachine.media3.common;

public class DeviceInfo {
}
