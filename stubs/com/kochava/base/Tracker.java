// Stand-in for the analytics SDK's Tracker: configure and sendEvent only write a line to the log.
package com.kochava.base;

import android.content.Context;
import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Tracker {
    private static final String TAG = "Tracker";

    private Tracker() {}

    /**
     * In this stub configure only writes a log line, unlike the analytics SDK, which starts its
     * tracking.
     */
    public static void configure(Configuration c) {
        Log.i(TAG, "configure appGuid=" + c.appGuid + " logLevel=" + c.logLevel);
    }

    /**
     * In this stub the event is only logged, never sent to the analytics service.
     */
    public static void sendEvent(Event e) {
        Log.i(TAG, "event " + e.name + " " + e.fields);
    }

    public static final class Configuration {
        String appGuid;
        int logLevel;

        public Configuration(Context context) {}

        public Configuration setAppGuid(String guid) { appGuid = guid; return this; }
        public Configuration setLogLevel(int level) { logLevel = level; return this; }
    }

    public static final class Event {
        final String name;
        final Map<String, String> fields = new LinkedHashMap<>();

        public Event(String name) { this.name = name; }
        public Event(int standardType) { this("type " + standardType); }

        public Event addCustom(String key, String value) { fields.put(key, value); return this; }
        public Event setPrice(double price) { return addCustom("price", String.valueOf(price)); }
        public Event setName(String n) { return addCustom("name", n); }
        public Event setCurrency(String c) { return addCustom("currency", c); }
        public Event setGooglePlayReceipt(String data, String signature) {
            addCustom("receipt", data);
            return addCustom("signature", signature);
        }
    }
}
