package com.jalnetor.colors.borderlight.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface ApiService {
    /**
     * Date fields in responses are parsed with this pattern, e.g. "2020-01-31 13:05:00".
     */
    Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    /**
     * The server the ad ids come from; the system property "borderlight.api.url" points a run at
     * another one, such as the ad-id server on this machine.
     */
    String BASE_URL = System.getProperty("borderlight.api.url", "http://203.0.113.10/api/");

    ApiService apiService = createApiService();

    static ApiService createApiService() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(BASE_URL);
        // gson must stay declared above apiService. Interface fields initialize in textual order,
        // and this method runs while apiService is being initialized.
        Objects.requireNonNull(gson, "gson == null");
        GsonConverterFactory gsonConverter = GsonConverterFactory.create(gson);
        builder.addConverterFactory(gsonConverter);
        return builder.build().create(ApiService.class);
    }

    @GET("getid/ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
    Call<List<AdsModel>> callAds();

}
