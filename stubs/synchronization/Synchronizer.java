// Stands in for Google datatransport's SynchronizationGuard: runs work as one transaction.
package synchronization;

public interface Synchronizer {
    Object runTransaction(OnPaymentListener work);
    public interface OnPaymentListener { Object execute(); }
}
