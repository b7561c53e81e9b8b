package com.ixlera.sdk.content.model.document;

import com.google.gson.annotations.SerializedName;

/**
 * A generated content document: its uuid, slug, schema and content (parsed JSON: maps, lists
 * and values).
 */
public class Document {
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("slug")
    private String slug;
    @SerializedName("schema")
    private String schema;
    @SerializedName("content")
    private Object content;

    public String getUuid() {
        return uuid;
    }

    public String getSlug() {
        return slug;
    }

    public String getSchema() {
        return schema;
    }

    public Object getContent() {
        return content;
    }
}
