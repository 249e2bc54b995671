/*
 * Turns ad events into numeric event codes and logs each one as an EventRecord with its
 * parameters. The constructor fixes the ad unit and level. It picks the publisher from the unit
 * and fills four lookup tables, one per unit type. Then it creates six trackers, each handed this
 * reporter. On each call, report takes the table for the unit and reads the mediation or provider
 * column through EventCodes.codeFor. A result of -1 drops the event; otherwise it merges
 * extraParams with the caller's data into a JSONObject and passes the record to the publisher. The
 * tables, params and publisher are public, mutable fields that report reads afresh on every call.
 */
package com.ironsource.mediationsdk.adunit.events;

import com.ironsource.environment.events.EventRecord;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.events.EventPublisher;
import com.ironsource.mediationsdk.events.MediationEvents;
import com.ironsource.mediationsdk.events.RewardedEvents;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AdUnitReporter {

    /**
     * Chooses the column of an EventCodes pair that report uses, so the same event can produce a
     * different code, or none, depending on which level the reporter was built with.
     */
    public enum Level {
        MEDIATION,
        PROVIDER
    }

    /**
     * Both are final, so the table report consults and the column it reads stay fixed for the
     * reporter's whole lifetime.
     */
    public final IronSource.AD_UNIT adUnit;
    public final Level level;
    /**
     * May be null, in which case report sends only the caller's additionalData. Because it is not
     * final, reassigning it changes the parameters of every later event.
     */
    public EventParams extraParams;

    /**
     * Each table maps an event to a pair of codes and is filled once by the constructor; report
     * reads only the table matching adUnit. These fields are public and mutable, so adding,
     * removing or replacing an entry changes what report sends. A null table for this reporter's
     * unit makes the lookup throw, and report's catch turns that into a dropped event.
     */
    public Map<AdUnitEvent, AdUnitReporter.EventCodes> interstitialCodes;
    public Map<AdUnitEvent, AdUnitReporter.EventCodes> rewardedCodes;
    public Map<AdUnitEvent, AdUnitReporter.EventCodes> bannerCodes;
    public Map<AdUnitEvent, AdUnitReporter.EventCodes> nativeCodes;

    /**
     * Each tracker is constructed from this reporter at the end of the constructor.
     */
    public LoadTracker loadTracker;
    public ShowTracker showTracker;
    public ReloadTracker reloadTracker;
    public TokenTracker tokenTracker;
    public LifecycleTracker lifecycleTracker;
    public TroubleshootTracker troubleshootTracker;

    /**
     * Receives every EventRecord report builds; it is chosen once in the constructor from adUnit.
     */
    public EventPublisher eventManager;

    /**
     * Assignment order is unit, level and params, then the publisher, then the four tables, and
     * the trackers last.
     */
    public AdUnitReporter(IronSource.AD_UNIT adUnit, Level level, EventParams extraParams) {
        this.adUnit = adUnit;
        this.level = level;
        this.extraParams = extraParams;
        // REWARDED_VIDEO and OFFERWALL log through the RewardedEvents singleton; INTERSTITIAL,
        // BANNER, NATIVE_AD and any other unit log through MediationEvents. Calling equals on
        // adUnit itself means a null adUnit throws here.
        this.eventManager = adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO)
                || adUnit.equals(IronSource.AD_UNIT.OFFERWALL) ? RewardedEvents.getInstance() : MediationEvents.getInstance();
        // Each pair reads (mediationCode, providerCode). For example, LOAD_AD maps to (2001,
        // 2002): a MEDIATION reporter logs 2001 and a PROVIDER reporter logs 2002. SESSION_CAPPED
        // at (-1, 2401) is logged only by a PROVIDER reporter.
        this.interstitialCodes = new HashMap<>();
        this.interstitialCodes.put(AdUnitEvent.INIT_STARTED, new EventCodes(82312, -1));
        this.interstitialCodes.put(AdUnitEvent.INIT_ENDED, new EventCodes(82313, -1));
        this.interstitialCodes.put(AdUnitEvent.SESSION_CAPPED, new EventCodes(-1, 2401));
        this.interstitialCodes.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCodes(2400, -1));
        this.interstitialCodes.put(AdUnitEvent.AUCTION_REQUEST, new EventCodes(2000, -1));
        this.interstitialCodes.put(AdUnitEvent.AUCTION_SUCCESS, new EventCodes(2301, -1));
        this.interstitialCodes.put(AdUnitEvent.AUCTION_FAILED, new EventCodes(2300, -1));
        this.interstitialCodes.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCodes(2310, -1));
        this.interstitialCodes.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCodes(2311, -1));
        // With -1 in both columns these two events are never logged at either level, even though
        // they are present as keys. report drops them exactly as it drops events missing from the
        // table.
        this.interstitialCodes.put(AdUnitEvent.INIT_SUCCESS, new EventCodes(-1, -1));
        this.interstitialCodes.put(AdUnitEvent.INIT_FAILED, new EventCodes(-1, -1));
        this.interstitialCodes.put(AdUnitEvent.SHOW_AD_SUCCESS, new EventCodes(-1, 2202));
        this.interstitialCodes.put(AdUnitEvent.AD_OPENED, new EventCodes(-1, 2005));
        this.interstitialCodes.put(AdUnitEvent.AD_CLOSED, new EventCodes(-1, 2204));
        this.interstitialCodes.put(AdUnitEvent.AD_CLICKED, new EventCodes(-1, 2006));
        this.interstitialCodes.put(AdUnitEvent.LOAD_AD, new EventCodes(2001, 2002));
        this.interstitialCodes.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCodes(2004, 2003));
        this.interstitialCodes.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodes(2110, 2200));
        this.interstitialCodes.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCodes(-1, 2213));
        this.interstitialCodes.put(AdUnitEvent.SHOW_AD, new EventCodes(2100, 2201));
        this.interstitialCodes.put(AdUnitEvent.SHOW_AD_FAILED, new EventCodes(2111, 2203));
        this.interstitialCodes.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCodes(2303, -1));
        this.interstitialCodes.put(AdUnitEvent.COLLECT_TOKEN, new EventCodes(2320, -1));
        this.interstitialCodes.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCodes(2321, -1));
        this.interstitialCodes.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCodes(2322, -1));
        this.interstitialCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCodes(2020, -1));
        this.interstitialCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodes(2021, -1));
        this.interstitialCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodes(2022, -1));
        this.interstitialCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodes(2023, -1));
        // Troubleshoot entries carry the same code in both columns, so they log one code whichever
        // level this reporter has. TROUBLESHOOT_NOTIFICATION_ERROR at the end differs: it is
        // logged only at MEDIATION.
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodes(82040, 82040));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodes(82041, 82041));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodes(82050, 82050));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodes(82051, 82051));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodes(82060, 82060));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodes(82061, 82061));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodes(82070, 82070));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodes(82071, 82071));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCodes(82074, 82074));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCodes(82075, 82075));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodes(82073, 82073));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodes(82072, 82072));
        // 88001 is shared by all four tables and 88002 by the interstitial, banner and native
        // tables, whereas every other troubleshoot code differs per unit.
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodes(88001, 88001));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodes(88002, 88002));
        this.interstitialCodes.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodes(82317, -1));

        // Holds events no other table has, namely AD_VISIBLE, AD_STARTED, AD_ENDED, AD_REWARDED,
        // both availability-change events, SHOW_AD_CHANCE, LOAD_AD_FAILED,
        // TROUBLESHOOT_LOAD_FAILED, TROUBLESHOOTING_WATERFALL_OVERHEAD and
        // TROUBLESHOOT_AD_EXPIRED. A reporter for another unit drops these, since its table has no
        // key for them.
        this.rewardedCodes = new HashMap<>();
        this.rewardedCodes.put(AdUnitEvent.INIT_STARTED, new EventCodes(81312, -1));
        this.rewardedCodes.put(AdUnitEvent.INIT_ENDED, new EventCodes(81313, -1));
        this.rewardedCodes.put(AdUnitEvent.SESSION_CAPPED, new EventCodes(-1, 1401));
        this.rewardedCodes.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCodes(1400, -1));
        this.rewardedCodes.put(AdUnitEvent.AUCTION_REQUEST, new EventCodes(1300, -1));
        this.rewardedCodes.put(AdUnitEvent.AUCTION_SUCCESS, new EventCodes(1302, -1));
        this.rewardedCodes.put(AdUnitEvent.AUCTION_FAILED, new EventCodes(1301, -1));
        this.rewardedCodes.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCodes(1310, -1));
        this.rewardedCodes.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCodes(1311, -1));
        this.rewardedCodes.put(AdUnitEvent.INIT_SUCCESS, new EventCodes(-1, -1));
        this.rewardedCodes.put(AdUnitEvent.INIT_FAILED, new EventCodes(-1, -1));
        this.rewardedCodes.put(AdUnitEvent.AD_VISIBLE, new EventCodes(-1, 1206));
        this.rewardedCodes.put(AdUnitEvent.AD_OPENED, new EventCodes(-1, 1005));
        this.rewardedCodes.put(AdUnitEvent.AD_CLOSED, new EventCodes(-1, 1203));
        this.rewardedCodes.put(AdUnitEvent.AD_STARTED, new EventCodes(-1, 1204));
        this.rewardedCodes.put(AdUnitEvent.AD_ENDED, new EventCodes(-1, 1205));
        this.rewardedCodes.put(AdUnitEvent.AD_CLICKED, new EventCodes(-1, 1006));
        this.rewardedCodes.put(AdUnitEvent.AD_REWARDED, new EventCodes(-1, 1010));
        // Availability changes are logged at both levels, for example 1111 for a MEDIATION
        // reporter and 1207 for a PROVIDER reporter when availability turns true.
        this.rewardedCodes.put(AdUnitEvent.AD_AVAILABILITY_CHANGED_TRUE, new EventCodes(1111, 1207));
        this.rewardedCodes.put(AdUnitEvent.AD_AVAILABILITY_CHANGED_FALSE, new EventCodes(1112, 1208));
        this.rewardedCodes.put(AdUnitEvent.LOAD_AD, new EventCodes(1000, 1001));
        this.rewardedCodes.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCodes(1003, 1002));
        this.rewardedCodes.put(AdUnitEvent.LOAD_AD_FAILED, new EventCodes(-1, 1200));
        this.rewardedCodes.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodes(1220, 1212));
        this.rewardedCodes.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCodes(-1, 1213));
        this.rewardedCodes.put(AdUnitEvent.SHOW_AD, new EventCodes(1100, 1201));
        this.rewardedCodes.put(AdUnitEvent.SHOW_AD_CHANCE, new EventCodes(-1, 1209));
        this.rewardedCodes.put(AdUnitEvent.SHOW_AD_FAILED, new EventCodes(1113, 1202));
        this.rewardedCodes.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCodes(1303, -1));
        this.rewardedCodes.put(AdUnitEvent.COLLECT_TOKEN, new EventCodes(1320, -1));
        this.rewardedCodes.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCodes(1321, -1));
        this.rewardedCodes.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCodes(1322, -1));
        this.rewardedCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCodes(1020, -1));
        // These three per-instance token events have a provider code here, while in the
        // interstitial table they are mediation-only. INSTANCE_COLLECT_TOKEN itself stays
        // mediation-only in both tables.
        this.rewardedCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodes(1021, 1021));
        this.rewardedCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodes(1022, 1022));
        this.rewardedCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodes(1023, 1023));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodes(81040, 81040));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodes(81041, 81041));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodes(81050, 81050));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodes(81051, 81051));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodes(81060, 81060));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodes(81061, 81061));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodes(81070, 81070));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodes(81071, 81071));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCodes(81074, 81074));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodes(81073, 81073));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCodes(81075, 81075));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_LOAD_FAILED, new EventCodes(81001, 81001));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodes(81072, 81072));
        // This table has no TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR entry, so a rewarded
        // reporter drops that event.
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodes(88001, 88001));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOTING_WATERFALL_OVERHEAD, new EventCodes(81318, 81318));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodes(81317, -1));
        this.rewardedCodes.put(AdUnitEvent.TROUBLESHOOT_AD_EXPIRED, new EventCodes(81323, 81323));

        // Only this table has the RELOAD_AD family, SKIP_RELOAD_AD and the left-application,
        // present-screen and dismiss-screen events. RELOAD_AD_SUCCESS (3116, 3015) is a separate
        // key from LOAD_AD_SUCCESS (3110, 3005), so the logged code depends only on which event
        // the caller passes. There is no SHOW_AD, SESSION_CAPPED or AD_CLOSED entry, so those
        // events are dropped for banners.
        this.bannerCodes = new HashMap<>();
        this.bannerCodes.put(AdUnitEvent.INIT_STARTED, new EventCodes(83312, -1));
        this.bannerCodes.put(AdUnitEvent.INIT_ENDED, new EventCodes(83313, -1));
        this.bannerCodes.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCodes(3400, -1));
        this.bannerCodes.put(AdUnitEvent.AUCTION_REQUEST, new EventCodes(3500, -1));
        this.bannerCodes.put(AdUnitEvent.AUCTION_SUCCESS, new EventCodes(3502, -1));
        this.bannerCodes.put(AdUnitEvent.AUCTION_FAILED, new EventCodes(3501, -1));
        this.bannerCodes.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCodes(3510, -1));
        this.bannerCodes.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCodes(3511, -1));
        this.bannerCodes.put(AdUnitEvent.INIT_SUCCESS, new EventCodes(-1, -1));
        this.bannerCodes.put(AdUnitEvent.INIT_FAILED, new EventCodes(-1, -1));
        // Unlike the interstitial and rewarded tables, banner opens and clicks carry a mediation
        // code as well as a provider code.
        this.bannerCodes.put(AdUnitEvent.AD_OPENED, new EventCodes(3119, 3009));
        this.bannerCodes.put(AdUnitEvent.AD_CLICKED, new EventCodes(3112, 3008));
        this.bannerCodes.put(AdUnitEvent.LOAD_AD, new EventCodes(3001, 3002));
        this.bannerCodes.put(AdUnitEvent.RELOAD_AD, new EventCodes(3011, 3012));
        this.bannerCodes.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCodes(3110, 3005));
        this.bannerCodes.put(AdUnitEvent.RELOAD_AD_SUCCESS, new EventCodes(3116, 3015));
        this.bannerCodes.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodes(3111, 3300));
        this.bannerCodes.put(AdUnitEvent.RELOAD_AD_FAILED_WITH_REASON, new EventCodes(3201, 3301));
        this.bannerCodes.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCodes(-1, 3306));
        this.bannerCodes.put(AdUnitEvent.RELOAD_AD_NO_FILL, new EventCodes(-1, 3307));
        this.bannerCodes.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCodes(3506, -1));
        this.bannerCodes.put(AdUnitEvent.COLLECT_TOKEN, new EventCodes(3520, -1));
        this.bannerCodes.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCodes(3521, -1));
        this.bannerCodes.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCodes(3522, -1));
        this.bannerCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCodes(3020, -1));
        this.bannerCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodes(3021, 3021));
        this.bannerCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodes(3022, 3022));
        this.bannerCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodes(3023, 3023));
        // Destroy is logged at both levels, 3100 for MEDIATION and 3305 for PROVIDER.
        this.bannerCodes.put(AdUnitEvent.DESTROY_AD, new EventCodes(3100, 3305));
        this.bannerCodes.put(AdUnitEvent.SKIP_RELOAD_AD, new EventCodes(3200, -1));
        this.bannerCodes.put(AdUnitEvent.AD_LEFT_APPLICATION, new EventCodes(3115, 3304));
        this.bannerCodes.put(AdUnitEvent.AD_PRESENT_SCREEN, new EventCodes(3113, 3302));
        this.bannerCodes.put(AdUnitEvent.AD_DISMISS_SCREEN, new EventCodes(3114, 3303));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodes(83040, 83040));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodes(83041, 83041));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodes(83050, 83050));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodes(83051, 83051));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodes(83060, 83060));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodes(83061, 83061));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodes(83070, 83070));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodes(83071, 83071));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new EventCodes(83074, 83074));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new EventCodes(83075, 83075));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodes(83073, 83073));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventCodes(83076, 83076));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodes(83072, 83072));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodes(88001, 88001));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodes(88002, 88002));
        this.bannerCodes.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodes(83317, -1));

        // Follows the banner table's layout but leaves out the reload, skip-reload, screen and
        // left-application events and the reload troubleshoot entries, so those events are dropped
        // for native ads.
        this.nativeCodes = new HashMap<>();
        this.nativeCodes.put(AdUnitEvent.INIT_STARTED, new EventCodes(84312, -1));
        this.nativeCodes.put(AdUnitEvent.INIT_ENDED, new EventCodes(84313, -1));
        this.nativeCodes.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCodes(4400, -1));
        this.nativeCodes.put(AdUnitEvent.AUCTION_REQUEST, new EventCodes(4500, -1));
        this.nativeCodes.put(AdUnitEvent.AUCTION_SUCCESS, new EventCodes(4502, -1));
        this.nativeCodes.put(AdUnitEvent.AUCTION_FAILED, new EventCodes(4501, -1));
        this.nativeCodes.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCodes(4510, -1));
        this.nativeCodes.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCodes(4511, -1));
        this.nativeCodes.put(AdUnitEvent.INIT_SUCCESS, new EventCodes(-1, -1));
        this.nativeCodes.put(AdUnitEvent.INIT_FAILED, new EventCodes(-1, -1));
        this.nativeCodes.put(AdUnitEvent.AD_OPENED, new EventCodes(4119, 4009));
        this.nativeCodes.put(AdUnitEvent.AD_CLICKED, new EventCodes(4112, 4008));
        this.nativeCodes.put(AdUnitEvent.LOAD_AD, new EventCodes(4001, 4002));
        this.nativeCodes.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCodes(4110, 4005));
        this.nativeCodes.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodes(4111, 4300));
        this.nativeCodes.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCodes(-1, 4306));
        this.nativeCodes.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCodes(4506, -1));
        this.nativeCodes.put(AdUnitEvent.COLLECT_TOKEN, new EventCodes(4520, -1));
        this.nativeCodes.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCodes(4521, -1));
        this.nativeCodes.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCodes(4522, -1));
        this.nativeCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCodes(4020, -1));
        this.nativeCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCodes(4021, 4021));
        this.nativeCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCodes(4022, 4022));
        this.nativeCodes.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCodes(4023, 4023));
        this.nativeCodes.put(AdUnitEvent.DESTROY_AD, new EventCodes(4100, 4305));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodes(84040, 84040));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodes(84041, 84041));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodes(84050, 84050));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodes(84051, 84051));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodes(84060, 84060));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodes(84061, 84061));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodes(84070, 84070));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodes(84071, 84071));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodes(84073, 84073));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventCodes(84076, 84076));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodes(84072, 84072));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodes(88001, 88001));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodes(88002, 88002));
        this.nativeCodes.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodes(84317, -1));

        // The trackers are built only after every table and the publisher are assigned. Each one
        // therefore receives a reporter whose fields are all set, even though this reporter is
        // handed out before the constructor returns.
        this.loadTracker = new LoadTracker(this);
        this.showTracker = new ShowTracker(this);
        this.reloadTracker = new ReloadTracker(this);
        this.tokenTracker = new TokenTracker(this);
        this.lifecycleTracker = new LifecycleTracker(this);
        this.troubleshootTracker = new TroubleshootTracker(this);
    }

    // Looks up the code for this ad unit and level; events mapped to -1 are not sent.
    public final void report(AdUnitEvent event, Map<String, Object> additionalData, long time) {
        // Starting at -1 means an unsupported unit, an event missing from the table and an
        // exception during lookup all reach the early return below.
        int code = -1;
        try {
            // Every branch requires adUnit to match, so at most one branch applies. OFFERWALL, or
            // any unit without a table, falls through with code still -1. Putting the constant
            // first in equals keeps a null adUnit from throwing here.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit)
                    && interstitialCodes.containsKey(event)) {
                // Trace: an INTERSTITIAL reporter at PROVIDER level given
                // LOAD_AD_FAILED_WITH_REASON finds (2110, 2200), and codeFor returns 2200.
                code = interstitialCodes.get(event).codeFor(level);
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit)
                    && rewardedCodes.containsKey(event)) {
                code = rewardedCodes.get(event).codeFor(level);
            } else if (IronSource.AD_UNIT.BANNER.equals(adUnit)
                    && bannerCodes.containsKey(event)) {
                code = bannerCodes.get(event).codeFor(level);
            } else if (IronSource.AD_UNIT.NATIVE_AD.equals(adUnit)
                    && nativeCodes.containsKey(event)) {
                code = nativeCodes.get(event).codeFor(level);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Covers both unmapped events and mapped ones whose column for this level is -1; in either
        // case nothing is built or logged.
        if (-1 == code) {
            return;
        }

        // A fresh map per call, so the merge changes neither the caller's map nor whatever
        // extraParams returns.
        Map<String, Object> data = new HashMap<>();

        // Event-specific parameters go in first, so caller data added next takes precedence over
        // them.
        if (extraParams != null) {
            data.putAll(extraParams.getParams(event));
        }

        // On a shared key the caller's value overrides: if extraParams gives "k" 1 and
        // additionalData gives "k" 2, the record carries 2. A null or empty map adds nothing.
        if (additionalData != null && !additionalData.isEmpty()) {
            data.putAll(additionalData);
        }

        // The record pairs the resolved code with the caller's time and the merged map as a
        // JSONObject, and goes to the publisher chosen in the constructor.
        EventRecord record = new EventRecord(code, time, new JSONObject(data));
        eventManager.log(record);
    }

    // Event codes for the mediation and the provider level; -1 means not reported.
    public static final class EventCodes {

        /**
         * -1 in either field means the event is not reported at that level. The constructor's
         * tables use no other sentinel.
         */
        public final int mediationCode;
        public final int providerCode;

        public EventCodes(int mediationCode, int providerCode) {
            this.mediationCode = mediationCode;
            this.providerCode = providerCode;
        }

        /**
         * Only MEDIATION selects mediationCode. PROVIDER, and also a null level, return
         * providerCode, because the test is MEDIATION.equals(level).
         */
        public final int codeFor(Level level) {
            return Level.MEDIATION.equals(level) ? mediationCode : providerCode;
        }

    }

}
