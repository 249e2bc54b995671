// Stand-in for IronSource's reload event tracker (not served): holds the reporter it reports
// through.
package com.ironsource.mediationsdk.adunit.events;

public class ReloadTracker {
    public final AdUnitReporter reporter;

    public ReloadTracker(AdUnitReporter reporter) {
        this.reporter = reporter;
    }
}
