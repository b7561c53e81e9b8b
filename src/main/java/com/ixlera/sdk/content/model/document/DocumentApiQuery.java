package com.ixlera.sdk.content.model.document;

import java.util.HashMap;

/**
 * Asks for a document by slug, generated with the given parameters.
 */
public class DocumentApiQuery {
    private final String feedSlug;
    private final HashMap<String, Object> payload;

    public DocumentApiQuery(String feedSlug, HashMap<String, Object> payload) {
        this.feedSlug = feedSlug;
        this.payload = payload;
    }

    public String getFeedSlug() {
        return feedSlug;
    }

    public HashMap<String, Object> getPayload() {
        return payload;
    }
}
