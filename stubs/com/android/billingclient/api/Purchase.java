// Stand-in for the store billing library's purchase: reads its fields from the purchase JSON.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public interface PurchaseState { int UNSPECIFIED_STATE = 0, PURCHASED = 1, PENDING = 2; }

    private final String json, signature;
    private final JSONObject o;
    volatile boolean acknowledged;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = jsonPurchaseInfo;
        this.signature = signature;
        o = new JSONObject(jsonPurchaseInfo);
        acknowledged = o.optBoolean("acknowledged", false);
    }

    public List<String> getProducts() {
        List<String> r = new ArrayList<>();
        JSONArray a = o.optJSONArray("productIds");
        if (a != null) for (int i = 0; i < a.length(); i++) r.add(a.optString(i));
        else if (o.has("productId")) r.add(o.optString("productId"));
        return r;
    }

    public String getPurchaseToken() { return o.optString("purchaseToken", o.optString("token")); }

    /**
     * A missing or unknown state gives UNSPECIFIED_STATE here; the billing library reports every
     * state but 4 as PURCHASED.
     */
    public int getPurchaseState() {
        switch (o.optInt("purchaseState", -1)) {
            case 0: return PurchaseState.PURCHASED;
            case 4: return PurchaseState.PENDING;
            default: return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    public boolean isAcknowledged() { return acknowledged; }
    public String getOriginalJson() { return json; }
    public String getSignature() { return signature; }
}
