// Stand-in for Umeng analytics, com.umeng.analytics (not served): only what the app calls.
// Events are kept in memory, in the order they were recorded, and sent nowhere; recordedEvents()
// reads them back (tests).
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    /** One recorded event: label for onEvent, params for onEventObject (the other is null). */
    public static final class Event {
        public final String id;
        public final String label;
        public final Map<String, Object> params;

        Event(String id, String label, Map<String, Object> params) {
            this.id = id;
            this.label = label;
            this.params = params;
        }

        @Override
        public String toString() {
            return id + (label != null ? " " + label : "") + (params != null ? " " + params : "");
        }
    }

    private static final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    private MobclickAgent() {}

    public static void setPageCollectionMode(PageMode mode) {}

    public static void onEvent(Context context, String eventId, String label) {
        // Events stay in memory here, unlike Umeng, which uploads them.
        events.add(new Event(eventId, label, null));
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        events.add(new Event(eventId, null, map == null ? null : new HashMap<>(map)));
    }

    /** A copy of the events recorded so far. */
    public static List<Event> recordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static void clearRecordedEvents() {
        events.clear();
    }
}
