// Stand-in for the ad library's (com.welvora.ads) answer model of the ad-id server: one ad id
// for one placement name.
package com.welvora.ads.service;

public class AdsModel {
    public String name;
    public String adsId;
}
