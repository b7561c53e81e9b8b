package com.ixlera.sdk.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a document sits inside a screen view (a dotted path) and which document it is.
 */
public class NestedDocumentInfo {
    @SerializedName("path")
    private final String path;
    @SerializedName("uuid")
    private final String uuid;
    @SerializedName("slug")
    private final String slug;
    @SerializedName("schema")
    private final String schema;

    public NestedDocumentInfo(String path, String uuid, String slug, String schema) {
        this.path = path;
        this.uuid = uuid;
        this.slug = slug;
        this.schema = schema;
    }
}
