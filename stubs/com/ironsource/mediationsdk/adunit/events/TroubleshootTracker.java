// Stand-in for IronSource's troubleshoot event tracker (not served): holds the reporter it reports
// through.
package com.ironsource.mediationsdk.adunit.events;

public class TroubleshootTracker {
    public final AdUnitReporter reporter;

    public TroubleshootTracker(AdUnitReporter reporter) {
        this.reporter = reporter;
    }
}
