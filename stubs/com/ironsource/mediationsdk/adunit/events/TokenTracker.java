// Stand-in for IronSource's token event tracker (not served): a type only; it would report through
// the reporter it is given.
package com.ironsource.mediationsdk.adunit.events;

public class TokenTracker {
    public TokenTracker(AdUnitReporter reporter) {
    }
}
