// Stand-in for the store billing library's product query listener.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList);
}
