// Stand-in for the Google Play in-app billing inventory (the purchases owned at query time).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingInventory {
    private final Map<String, BillingPurchase> purchases = new LinkedHashMap<String, BillingPurchase>();

    public BillingInventory(List<BillingPurchase> owned) {
        for (BillingPurchase purchase : owned) {
            purchases.put(purchase.getSku(), purchase);
        }
    }

    public List<String> getSkus() {
        return new ArrayList<String>(purchases.keySet());
    }

    public BillingPurchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
