// Stands in for the BidMachine GAM adapter interface InternalFullscreenAdPresentListener.
package io.bidmachine.ads.networks.gam_dynamic;

public interface InternalFullscreenAdPresentListener {
}
