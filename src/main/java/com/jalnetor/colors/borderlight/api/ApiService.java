package com.jalnetor.colors.borderlight.api;

import ai.f_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Objects;

import yh.b_2;
import yh.y_2;

import zh.a;

public interface ApiService {
    /**
     * Date fields in responses are parsed with this pattern, e.g. "2020-01-31 13:05:00".
     */
    Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    ApiService apiService = createApiService();

    static ApiService createApiService() {
        y_2.b_2 builder = new y_2.b_2();
        builder.a("http://203.0.113.10/api/");
        // gson must stay declared above apiService. Interface fields initialize in textual order,
        // and this method runs while apiService is being initialized.
        Objects.requireNonNull(gson, "gson == null");
        a gsonConverter = new a(gson);
        builder.c.add(gsonConverter);
        return builder.b().b(ApiService.class);
    }

    @f_2("getid/ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")
    b_2<List<AdsModel>> callAds();

}
