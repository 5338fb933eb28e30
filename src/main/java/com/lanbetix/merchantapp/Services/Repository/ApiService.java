package com.lanbetix.merchantapp.Services.Repository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson uses these field names as JSON keys, so renaming one changes the request body.
 */
public final class ApiService {
    private static ApiEndpoints taskService = null;

    /**
     * The client is built on the first call and the same instance is returned afterwards.
     */
    public static ApiEndpoints getService() {
        if (taskService == null) {
            taskService = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl("https://login.merchant-portal.example/")
                    .build()
                    .create(ApiEndpoints.class);
        }
        return taskService;
    }
}
