// Stand-in for IronSource's per-event parameters (not served): the parameters an ad unit adds to
// each event; none here.
package com.ironsource.mediationsdk.adunit.events;

import java.util.HashMap;
import java.util.Map;

public class EventParams {
    public Map<String, Object> getParams(AdUnitEvent event) {
        return new HashMap<>();
    }
}
