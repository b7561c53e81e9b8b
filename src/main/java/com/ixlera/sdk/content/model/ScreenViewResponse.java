package com.ixlera.sdk.content.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The screen view that the backend generated for the client: its id, name, priority, version,
 * the audience it was chosen for and its data.
 */
public class ScreenViewResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("priority")
    private Integer priority;
    @SerializedName("version")
    private String version;
    @SerializedName("audience")
    private Audience audience;
    @SerializedName("data")
    private Object data;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getVersion() {
        return version;
    }

    public Audience getAudience() {
        return audience;
    }

    public Object getData() {
        return data;
    }

    /**
     * The segment ids and query of the audience the screen view was chosen for.
     */
    public static class Audience {
        @SerializedName("IDs")
        private List<String> ids;
        @SerializedName("query")
        private String query;

        public List<String> getIds() {
            return ids;
        }

        public String getQuery() {
            return query;
        }
    }
}
