// Stands in for the BidMachine SDK internal (R8-renamed X): a remote load and its failure callback.
package io.bidmachine;

public class X_2 {
    public static class b_2 {
    }

    public interface d_2 {
        void onLoadFromRemoteFailed(b_2 failure);

        void onLoadFromStoreSuccess(b_2 result);
    }
}
