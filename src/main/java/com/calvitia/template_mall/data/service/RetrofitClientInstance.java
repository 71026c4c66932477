package com.calvitia.template_mall.data.service;

import com.calvitia.positioning.core.utils.common.Params;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of a REST base URL, on the server that the Params.SERVER setting names
 * if set; bodies are JSON (Gson).
 */
public class RetrofitClientInstance {

    private RetrofitClientInstance() {
    }

    public static Retrofit getRetrofitInstance(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(Params.onServer(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
