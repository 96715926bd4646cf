// Stand-in for the Google Play in-app billing helper. There is no Play store here:
// it answers unpaid. Setup succeeds, nothing is owned, and every purchase flow ends
// unpaid (user-cancelled) unless a test calls setPurchasesPaid / addOwnedPurchase.
// Results are reported on the main looper; after dispose() nothing more is reported.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BillingHelper {
    static final int RESPONSE_OK = 0;
    static final int RESPONSE_USER_CANCELED = 1;

    private static boolean purchasesPaid = false;
    private static final Set<String> ownedSkus = new LinkedHashSet<String>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean disposed = false;

    public BillingHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: when true, the following purchase flows succeed and the item becomes owned. */
    public static void setPurchasesPaid(boolean paid) {
        purchasesPaid = paid;
    }

    /** For tests only: adds an owned purchase, found by the next inventory query after setup. */
    public static void addOwnedPurchase(String sku) {
        ownedSkus.add(sku);
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(final BillingSetupListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSetupFinished(new BillingResult(RESPONSE_OK, "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(final InventoryQueryListener listener) {
        List<BillingPurchase> owned = new ArrayList<BillingPurchase>();
        for (String sku : ownedSkus) {
            owned.add(new BillingPurchase(sku, ""));
        }
        final BillingInventory inventory = new BillingInventory(owned);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryFinished(new BillingResult(RESPONSE_OK, "Inventory refresh successful."), inventory);
            }
        });
    }

    public void launchPurchaseFlow(Activity activity, String sku, String itemType, int requestCode,
            final PurchaseFinishedListener listener, String payload) {
        final BillingResult result;
        final BillingPurchase purchase;
        if (purchasesPaid) {
            ownedSkus.add(sku);
            purchase = new BillingPurchase(sku, payload);
            result = new BillingResult(RESPONSE_OK, "Success");
        } else {
            purchase = null;
            result = new BillingResult(RESPONSE_USER_CANCELED, "User canceled.");
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchaseFinished(result, purchase);
            }
        });
    }

    public void consumeAsync(final BillingPurchase purchase, final ConsumeFinishedListener listener) {
        ownedSkus.remove(purchase.getSku());
        post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeFinished(purchase,
                        new BillingResult(RESPONSE_OK, "Successful consume of sku " + purchase.getSku()));
            }
        });
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false here; the real helper claims the result of its own purchase request, but
        // this stub reports purchases without an activity result.
        return false;
    }

    public boolean isSubscriptionsSupported() {
        // Fixed true; the real helper asks Google Play.
        return true;
    }

    public void dispose() {
        disposed = true;
    }

    private void post(final Runnable report) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!disposed) {
                    report.run();
                }
            }
        });
    }
}
