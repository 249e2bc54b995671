// Stand-in for a shrunk IronSource SDK view class (not served): its click listener slot, reached
// only from a listener branch nothing constructs.
package com.ironsource.sdk.k;

public class e_2 {
    public a a;

    public interface a {
        void a(b_2 viewName);
    }

    public static class b_2 {
    }
}
