package com.lanbetix.merchantapp.Services.Repository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson uses these field names as JSON keys, so renaming one changes the request body.
 */
public final class ApiService {
    private static ApiEndpoints taskService = null;
    private static String taskServiceUrl = null;

    /** The one base-URL setting that every Retrofit client in the app reads (a JVM system property). */
    public static final String BASE_URL_PROPERTY = "merchantapp.base_url";

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "https://login.merchant-portal.example/");
    }

    /**
     * The client is built on the first call and the same instance is returned afterwards, until
     * the base-URL setting changes.
     */
    public static ApiEndpoints getService() {
        if (taskService == null || !baseUrl().equals(taskServiceUrl)) {
            taskServiceUrl = baseUrl();
            taskService = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(taskServiceUrl)
                    .build()
                    .create(ApiEndpoints.class);
        }
        return taskService;
    }
}
