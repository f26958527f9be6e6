// Stands in for the Vungle SDK bid token callback.
package com.vungle.ads;

public interface BidTokenCallback {
}
