/*
 * Retrofit endpoint that fetches the AdsModel list for a package name.
 */
package com.welvora.ads.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import java.util.List;

public interface ApiService {

    /**
     * The package name fills the path segment after getidv2/.
     */
    @GET("getidv2/{param}")
    Call<List<AdsModel>> callAds(
            @Path("param") String packageName
    );
}
