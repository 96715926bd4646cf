// Stand-in for the Google Play in-app billing setup listener.
package unnamed;

public interface BillingSetupListener {
    void onSetupFinished(BillingResult result);
}
