// Stand-in for the ad library's (com.welvora.ads) ad-id registry: init fetches the app's ad ids
// from the ad-id server through ApiService and keeps them by placement name; interstitials go
// through the Admob stand-in, which shows none.
package com.welvora.ads.service;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welvora.ads.callback.ApiCallBack;
import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.util.Admob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AdmobApi {
    private static AdmobApi instance;

    private final Map<String, List<String>> ids = new HashMap<>();

    public static synchronized AdmobApi getInstance() {
        if (instance == null) {
            instance = new AdmobApi();
        }
        return instance;
    }

    /**
     * Fetches the ids of this app (its package name) from linkServer; onReady runs once on the main
     * thread, with the lists filled from the answer, or left empty when the server cannot be
     * reached.
     */
    public void init(Context context, String linkServer, String appId, ApiCallBack callback) {
        ids.clear();
        Handler main = new Handler(Looper.getMainLooper());
        ApiService api;
        try {
            api = new Retrofit.Builder().baseUrl(linkServer)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        } catch (IllegalArgumentException e) {
            main.post(callback::onReady);
            return;
        }
        api.callAds(context.getPackageName()).enqueue(new Callback<List<AdsModel>>() {
            @Override
            public void onResponse(Call<List<AdsModel>> call, Response<List<AdsModel>> response) {
                List<AdsModel> answer = response.body();
                main.post(() -> {
                    if (answer != null) {
                        for (AdsModel model : answer) {
                            ids.computeIfAbsent(model.name, name -> new ArrayList<>()).add(model.adsId);
                        }
                    }
                    callback.onReady();
                });
            }

            @Override
            public void onFailure(Call<List<AdsModel>> call, Throwable t) {
                main.post(callback::onReady);
            }
        });
    }

    public List<String> getListIDByName(String name) {
        List<String> list = ids.get(name);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<String> getListIDAppOpenResume() {
        return getListIDByName("open_resume");
    }

    public List<String> getListIDBannerAll() {
        return getListIDByName("banner_all");
    }

    public List<String> getListIDCollapseBannerAll() {
        return getListIDByName("collapsible_banner");
    }

    public List<String> getListIDNativePermission() {
        return getListIDByName("native_permission");
    }

    public List<String> getListIDNativeIntro() {
        return getListIDByName("native_intro");
    }

    public List<String> getListIDNativeLanguage() {
        return getListIDByName("native_lang");
    }

    public List<String> getListIDInterIntro() {
        return getListIDByName("inter_intro");
    }

    public void loadInterAll(Activity activity) {
        loadInterAll(activity, new InterCallback());
    }

    public void loadInterAll(Activity activity, InterCallback callback) {
        Admob.getInstance().loadInterAdsFloor(activity, getListIDByName("inter_all"), callback);
    }

    public void showInterAll(Activity activity, InterCallback callback) {
        Admob.getInstance().showInterAds(activity, null, callback);
    }
}
