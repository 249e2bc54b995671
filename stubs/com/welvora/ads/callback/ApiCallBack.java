// Stand-in for the ad library's (com.welvora.ads) callback of the ad-id fetch.
package com.welvora.ads.callback;

public class ApiCallBack {
    /** The ad-id lists are as filled as they will be (the fetch answered or failed). */
    public void onReady() {
    }
}
