/*
 * Contract for recording in-app message events and sending them as JSON, one at a time or as an
 * array, with flush and enable calls.
 */
package com.pritanor.android.events;

import com.pritanor.android.inapp.InAppMessage;

import org.json.JSONArray;
import org.json.JSONObject;

public interface InAppEventRecorder {
    void flushEvents();

    void recordInAppEvent(int record, InAppMessage event, String data);

    void sendEvents(JSONArray events);

    void sendEvent(JSONObject event);

    void setEnabled(boolean enabled);

    /**
     * Bridges a default-argument call shape, where a bit mask says which arguments the caller left
     * out.
     */
    public static final class DefaultImpls {
        public static void recordInAppEvent(InAppEventRecorder recorder, int record, InAppMessage event, String userData, int mask, Object marker) {
            // A non-null marker signals a super call, which this bridge rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: recordInAppEvent");
            }
            // Bit 4 marks data as omitted, so mask 4 passes null and mask 0 passes userData
            // unchanged.
            String data = (mask & 4) != 0 ? null : userData;
            recorder.recordInAppEvent(record, event, data);
        }
    }
}
