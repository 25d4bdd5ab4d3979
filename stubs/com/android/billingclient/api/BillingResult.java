// Stand-in for the store billing library's result: a response code and a debug message.
package com.android.billingclient.api;

public final class BillingResult {
    private final int code;
    private final String message;

    private BillingResult(int code, String message) { this.code = code; this.message = message; }

    public int getResponseCode() { return code; }
    public String getDebugMessage() { return message; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private int code;
        private String message = "";
        private Builder() {}
        public Builder setResponseCode(int c) { code = c; return this; }
        public Builder setDebugMessage(String m) { message = m; return this; }
        public BillingResult build() { return new BillingResult(code, message); }
    }
}
