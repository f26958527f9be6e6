/*
 * Callbacks a bench ad reports to when it is shown, closed or fails to show.
 */
package provider;

public interface BenchAdListener {

    void onAdClosed();

    void onAdShown();

    void onAdFailedToShow();
}
