// Stands in for Play Billing's product-details response listener as merged lambdas implement it under this name.
package billing;

public interface ConfigListener {
    void a(com.android.billingclient.api.BillingResult result, java.util.List list);
}
