// Stand-in for IronSource's reload event tracker (not served): a type only; it would report through
// the reporter it is given.
package com.ironsource.mediationsdk.adunit.events;

public class ReloadTracker {
    public ReloadTracker(AdUnitReporter reporter) {
    }
}
