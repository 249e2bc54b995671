// Stand-in for IronSource's publisher of rewarded-video and offerwall events (not served).
package com.ironsource.mediationsdk.events;

public class RewardedEvents extends EventPublisher {
    private static final RewardedEvents INSTANCE = new RewardedEvents();

    public static RewardedEvents getInstance() {
        return INSTANCE;
    }
}
