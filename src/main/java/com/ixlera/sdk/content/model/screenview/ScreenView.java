package com.ixlera.sdk.content.model.screenview;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A generated screen view: its id, name, priority, the audience it was chosen for and its data
 * (the documents it shows).
 */
public class ScreenView {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("priority")
    private Integer priority;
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

    public Audience getAudience() {
        return audience;
    }

    public Object getData() {
        return data;
    }

    /**
     * The segments and query of the audience a screen view was chosen for.
     */
    public static class Audience {
        @SerializedName("segments")
        private List<String> segments;
        @SerializedName("query")
        private String query;

        public List<String> getSegments() {
            return segments;
        }

        public String getQuery() {
            return query;
        }
    }
}
