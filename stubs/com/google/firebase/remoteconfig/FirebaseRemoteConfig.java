// Stand-in for Firebase Remote Config, which the registry doesn't serve: values live in memory,
// set by setDefaults (the app's defaults) or setValue (what a fetch would bring); fetchAndActivate
// answers at once.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();

    public interface OnFetchCompleteListener {
        void onComplete(boolean activated, Exception error);
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setDefaults(Map<String, Object> defaultsMap) {
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public void fetchAndActivate(OnFetchCompleteListener listener) {
        listener.onComplete(!values.isEmpty(), null);
    }

    public String getString(String key) {
        String value = values.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
