// Stands in for the BidMachine GAM adapter interface InternalGAMFullscreenAdPresentListener.
package io.bidmachine.ads.networks.gam;

public interface InternalGAMFullscreenAdPresentListener {
}
