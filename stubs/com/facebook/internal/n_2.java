// Stand-in for the Facebook SDK's shrunk fetched app settings (not served): the one flag read.
package com.facebook.internal;

public class n_2 {
    public boolean h;
}
