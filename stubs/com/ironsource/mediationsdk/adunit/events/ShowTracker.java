// Stand-in for IronSource's show event tracker (not served): holds the reporter it reports
// through.
package com.ironsource.mediationsdk.adunit.events;

public class ShowTracker {
    public final AdUnitReporter reporter;

    public ShowTracker(AdUnitReporter reporter) {
        this.reporter = reporter;
    }
}
