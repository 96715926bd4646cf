// Stand-in for the Google Play in-app billing purchase flow listener.
package unnamed;

public interface PurchaseFinishedListener {
    void onPurchaseFinished(BillingResult result, BillingPurchase purchase);
}
