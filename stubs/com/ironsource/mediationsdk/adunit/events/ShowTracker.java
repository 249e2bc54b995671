// Stand-in for IronSource's show event tracker (not served): a type only; it would report through
// the reporter it is given.
package com.ironsource.mediationsdk.adunit.events;

public class ShowTracker {
    public ShowTracker(AdUnitReporter reporter) {
    }
}
