// Stand-in for IronSource's load event tracker (not served): holds the reporter it reports
// through.
package com.ironsource.mediationsdk.adunit.events;

public class LoadTracker {
    public final AdUnitReporter reporter;

    public LoadTracker(AdUnitReporter reporter) {
        this.reporter = reporter;
    }
}
