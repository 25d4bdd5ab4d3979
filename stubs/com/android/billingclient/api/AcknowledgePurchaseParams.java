// Stand-in for the store billing library's acknowledge parameters.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    final String token;

    private AcknowledgePurchaseParams(String token) { this.token = token; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String token;
        private Builder() {}
        public Builder setPurchaseToken(String t) { token = t; return this; }
        /**
         * A null token builds here; the billing library's build throws instead.
         */
        public AcknowledgePurchaseParams build() { return new AcknowledgePurchaseParams(token); }
    }
}
