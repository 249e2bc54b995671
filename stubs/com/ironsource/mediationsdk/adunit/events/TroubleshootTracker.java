// Stand-in for IronSource's troubleshoot event tracker (not served): a type only; it would report through
// the reporter it is given.
package com.ironsource.mediationsdk.adunit.events;

public class TroubleshootTracker {
    public TroubleshootTracker(AdUnitReporter reporter) {
    }
}
