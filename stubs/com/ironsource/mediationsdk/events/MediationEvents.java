// Stand-in for IronSource's publisher of the other ad units' events (not served).
package com.ironsource.mediationsdk.events;

public class MediationEvents extends EventPublisher {
    private static final MediationEvents INSTANCE = new MediationEvents();

    public static MediationEvents getInstance() {
        return INSTANCE;
    }
}
