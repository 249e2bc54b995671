// Stand-in for IronSource's token event tracker (not served): holds the reporter it reports
// through.
package com.ironsource.mediationsdk.adunit.events;

public class TokenTracker {
    public final AdUnitReporter reporter;

    public TokenTracker(AdUnitReporter reporter) {
        this.reporter = reporter;
    }
}
