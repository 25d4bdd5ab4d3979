// Stand-in for the store billing library's purchase query parameters.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    final String type;

    private QueryPurchasesParams(String type) { this.type = type; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String type;
        private Builder() {}
        public Builder setProductType(String t) { type = t; return this; }
        /**
         * A null type builds here; the billing library throws instead.
         */
        public QueryPurchasesParams build() { return new QueryPurchasesParams(type); }
    }
}
