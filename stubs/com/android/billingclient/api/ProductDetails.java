// Stand-in for the store billing library's product details: the id only, no offers or prices.
package com.android.billingclient.api;

import androidx.annotation.Nullable;
import java.util.List;

public final class ProductDetails {
    private final String id;

    ProductDetails(String id) { this.id = id; }

    public String getProductId() { return id; }
    /** The stand-in knows no offers, so this is always null. */
    @Nullable public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return null; }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases phases;
        SubscriptionOfferDetails(String offerToken, PricingPhases phases) { this.offerToken = offerToken; this.phases = phases; }
        public String getOfferToken() { return offerToken; }
        public PricingPhases getPricingPhases() { return phases; }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;
        PricingPhases(List<PricingPhase> list) { this.list = list; }
        public List<PricingPhase> getPricingPhaseList() { return list; }
    }

    public static final class PricingPhase {
        private final String price;
        PricingPhase(String price) { this.price = price; }
        public String getFormattedPrice() { return price; }
    }
}
