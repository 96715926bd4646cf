// Stand-in for the Google Play in-app billing inventory query listener.
package unnamed;

public interface InventoryQueryListener {
    void onQueryFinished(BillingResult result, BillingInventory inventory);
}
