// Stand-in for the store billing library's product query parameters.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) { this.products = products; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<Product> list = new ArrayList<>();
        private Builder() {}
        public Builder setProductList(List<Product> l) { list = new ArrayList<>(l); return this; }
        /**
         * An empty list or mixed product types build here; the billing library's build throws for
         * both.
         */
        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(list); }
    }

    public static final class Product {
        final String id, type;

        private Product(String id, String type) { this.id = id; this.type = type; }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private String id, type;
            private Builder() {}
            public Builder setProductId(String s) { id = s; return this; }
            public Builder setProductType(String s) { type = s; return this; }
            /**
             * A null id or type passes here; the billing library's build throws.
             */
            public Product build() { return new Product(id, type); }
        }
    }
}
