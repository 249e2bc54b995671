// Stand-in for IronSource's event record (not served): an event code, its time and its data; the
// stand-in publishers send it nowhere, so nothing reads them back.
package com.ironsource.environment.events;

import org.json.JSONObject;

public class EventRecord {
    public EventRecord(int code, long time, JSONObject data) {
    }
}
