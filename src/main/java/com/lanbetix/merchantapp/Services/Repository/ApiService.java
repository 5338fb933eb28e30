package com.lanbetix.merchantapp.Services.Repository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit client for ApiEndpoints, with Gson for the JSON bodies.
 */
public final class ApiService {
    private static ApiEndpoints service = null;
    private static String serviceUrl = null;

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
        if (service == null || !baseUrl().equals(serviceUrl)) {
            serviceUrl = baseUrl();
            service = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(serviceUrl)
                    .build()
                    .create(ApiEndpoints.class);
        }
        return service;
    }
}
