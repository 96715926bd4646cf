// Stand-in for the Google Play in-app billing consume listener.
package unnamed;

public interface ConsumeFinishedListener {
    void onConsumeFinished(BillingPurchase purchase, BillingResult result);
}
