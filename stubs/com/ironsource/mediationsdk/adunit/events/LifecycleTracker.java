// Stand-in for IronSource's lifecycle event tracker (not served): holds the reporter it reports
// through.
package com.ironsource.mediationsdk.adunit.events;

public class LifecycleTracker {
    public final AdUnitReporter reporter;

    public LifecycleTracker(AdUnitReporter reporter) {
        this.reporter = reporter;
    }
}
