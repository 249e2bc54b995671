// Stand-in for IronSource's event publisher (not served): events are accepted and sent nowhere.
package com.ironsource.mediationsdk.events;

import com.ironsource.environment.events.EventRecord;

public class EventPublisher {
    public void log(EventRecord record) {
    }
}
