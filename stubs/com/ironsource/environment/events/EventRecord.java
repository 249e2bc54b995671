// Stand-in for IronSource's event record (not served): an event code, its time and its data.
package com.ironsource.environment.events;

import org.json.JSONObject;

public class EventRecord {
    public final int code;
    public final long time;
    public final JSONObject data;

    public EventRecord(int code, long time, JSONObject data) {
        this.code = code;
        this.time = time;
        this.data = data;
    }
}
