package com.ixlera.sdk;

import java.util.HashMap;

/**
 * Announces a change of the client api key with the old session's key under API_KEY.
 */
public class ApiKeyChangeNotifier extends BaseCollector {
    public static final String API_KEY = "API_KEY";
    private static final ApiKeyChangeNotifier instance = new ApiKeyChangeNotifier();

    public static ApiKeyChangeNotifier getInstance() {
        return instance;
    }

    public void notifyChanged(String apiKey) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(API_KEY, apiKey);
        notifyListeners(data);
    }
}
