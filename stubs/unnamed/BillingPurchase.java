// Stand-in for a Google Play in-app purchase record.
package unnamed;

public class BillingPurchase {
    private final String sku;
    private final String payload;

    public BillingPurchase(String sku, String payload) {
        this.sku = sku;
        this.payload = payload;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return payload;
    }
}
