// Stand-in for the store billing library's purchase query listener.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, @NonNull List<Purchase> purchases);
}
