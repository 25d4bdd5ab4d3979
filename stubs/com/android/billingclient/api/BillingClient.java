// Stand-in for the store billing library's client: connects at once and answers unpaid (no store behind it).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode { int OK = 0, USER_CANCELED = 1; }
    public interface ProductType { String SUBS = "subs"; }

    private static final List<Purchase> HELD = new ArrayList<>();
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private Builder() {}
        public Builder setListener(PurchasesUpdatedListener l) { listener = l; return this; }
        public Builder enablePendingPurchases() { return this; }
        public BillingClient build() { return new BillingClient(listener); }
    }

    /** Test hook: the stand-in holds this purchase (process-wide) and reports it to queryPurchasesAsync. */
    public static void addPurchaseForTest(Purchase p) { synchronized (HELD) { HELD.add(p); } }

    /** Test hook: forget every purchase added by addPurchaseForTest. */
    public static void clearPurchasesForTest() { synchronized (HELD) { HELD.clear(); } }

    public boolean isReady() { return ready; }

    /**
     * Sets ready and reports OK without binding to any store service, so nothing here ever calls
     * onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener l) {
        ready = true;
        answer(() -> l.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() { ready = false; }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> list = new ArrayList<>();
        // Gives one entry for every requested id, unlike the billing library, which lists only
        // products the store knows.
        for (QueryProductDetailsParams.Product p : params.products) list.add(new ProductDetails(p.id));
        answer(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK, ""), list));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Every flow ends as USER_CANCELED without a purchase screen; the billing library opens
        // the store's purchase dialog.
        BillingResult r = result(BillingResponseCode.USER_CANCELED, "stand-in: no purchase is made");
        if (listener != null) answer(() -> listener.onPurchasesUpdated(r, null));
        return r;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> list;
        synchronized (HELD) { list = new ArrayList<>(HELD); }
        answer(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), list));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        synchronized (HELD) {
            // Only flips the local flag on matching held purchases; the billing library sends the
            // acknowledgement to the store.
            for (Purchase p : HELD) if (p.getPurchaseToken().equals(params.token)) p.acknowledged = true;
        }
        answer(() -> l.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** Answers on the main thread: at once when already there, else posted to the main Looper. */
    private static void answer(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
