// Stand-in for a shrunk Facebook SDK class (not served): its feature-check callback type.
package com.facebook.internal;

public class l_2 {
    public interface a {
        void d(boolean enabled);
    }
}
