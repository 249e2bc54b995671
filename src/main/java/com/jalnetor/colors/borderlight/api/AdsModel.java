package com.jalnetor.colors.borderlight.api;

/**
 * One answer entry of the ad-id server: the ad id of one placement name.
 */
public class AdsModel {
    public String name;
    public String adsId;
}
