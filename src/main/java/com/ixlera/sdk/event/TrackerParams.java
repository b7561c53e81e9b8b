package com.ixlera.sdk.event;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The custom parameters of a tracked event, name to value; made with its Builder.
 */
public class TrackerParams implements Serializable {
    private final HashMap<String, Object> params;

    private TrackerParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(params);
    }

    /**
     * Collects parameters; a later value under the same name replaces the earlier one.
     */
    public static class Builder {
        private final HashMap<String, Object> params = new HashMap<>();

        public Builder add(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public TrackerParams build() {
            return new TrackerParams(new HashMap<>(params));
        }
    }
}
