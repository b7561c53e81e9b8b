package com.ixlera.sdk.event.model.ai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

import java.util.ArrayList;
import java.util.List;

public class RecommendationViewEvent extends Event {

    /**
     * Keys this class writes itself. Caller params may not contain any of them, including category
     * and url, which only the setters write.
     */
    public enum Params {
        ITEMS("items"),
        CORRELATION_ID("correlationId"),
        CATEGORY("category"),
        URL("url"),
        CAMPAIGN_ID("campaignId"),
        CAMPAIGN_HASH("campaignHash");

        Params(String keyName) {
            this.keyName = keyName;
        }

        private final String keyName;

        public String getKeyName() {
            return keyName;
        }
    }

    /**
     * @param item ID of item
     * @param correlationId correlation ID from the recommendation response
     * @param campaignId ID of the campaign used in recommendation
     * @param campaignHash hash of the campaign used in recommendation
     */
    public RecommendationViewEvent(@NonNull String item, @NonNull String correlationId, @NonNull String campaignId,
                                   @NonNull String campaignHash) {
        this("recommendation view", item, correlationId, campaignId, campaignHash, null);
    }

    /**
     * @param label label of event
     * @param item ID of item
     * @param correlationId correlation ID from the recommendation response
     * @param campaignId ID of the campaign used in recommendation
     * @param campaignHash hash of the campaign used in recommendation
     * @param params optional params
     */
    public RecommendationViewEvent(@NonNull String label, @NonNull String item, @NonNull String correlationId,
                                   @NonNull String campaignId, @NonNull String campaignHash,
                                   @Nullable TrackerParams params) {
        super("custom", "recommendation.view", label, params);
        // Runs after super so it checks the params the caller passed in. It throws before any
        // reserved key is written, so caller values are never silently overwritten.
        for (Params paramName: Params.values()) {
            if (this.params.containsKey(paramName.getKeyName())) {
                throw new IllegalArgumentException("Param key: " + paramName +
                        " is reserved for this type of event. Please choose different key name.");
            }
        }
        // A single item is wrapped in a list so "items" has the same shape as in the list
        // constructor.
        List<String> list = new ArrayList<>();
        list.add(item);
        this.params.put(Params.ITEMS.getKeyName(), list);
        this.params.put(Params.CORRELATION_ID.getKeyName(), correlationId);
        this.params.put(Params.CAMPAIGN_ID.getKeyName(), campaignId);
        this.params.put(Params.CAMPAIGN_HASH.getKeyName(), campaignHash);
    }

    /**
     * @param items list of items IDs
     * @param correlationId correlation ID from the recommendation response
     * @param campaignId ID of the campaign used in recommendation
     * @param campaignHash hash of the campaign used in recommendation
     */
    public RecommendationViewEvent(@NonNull List<String> items, @NonNull String correlationId,
                                   @NonNull String campaignId, @NonNull String campaignHash) {
        this("recommendation view", items, correlationId, campaignId, campaignHash, null);
    }

    /**
     * @param label label of event
     * @param items list of items IDs
     * @param correlationId correlation ID from the recommendation response
     * @param campaignId ID of the campaign used in recommendation
     * @param campaignHash hash of the campaign used in recommendation
     * @param params optional params
     */
    public RecommendationViewEvent(@NonNull String label, @NonNull List<String> items,
                                   @NonNull String correlationId, @NonNull String campaignId,
                                   @NonNull String campaignHash, @Nullable TrackerParams params) {
        super("custom", "recommendation.view", label, params);
        // Same reserved-key check as the single-item constructor.
        for (Params paramName: Params.values()) {
            if (this.params.containsKey(paramName.getKeyName())) {
                throw new IllegalArgumentException("Param key: " + paramName +
                        " is reserved for this type of event. Please choose different key name.");
            }
        }
        // The caller's list is stored by reference, so later changes to it are seen by this event.
        this.params.put(Params.ITEMS.getKeyName(), items);
        this.params.put(Params.CORRELATION_ID.getKeyName(), correlationId);
        this.params.put(Params.CAMPAIGN_ID.getKeyName(), campaignId);
        this.params.put(Params.CAMPAIGN_HASH.getKeyName(), campaignHash);
    }

    /**
     * Overwrites any earlier category. This and setUrl are the only writers of their reserved
     * keys.
     */
    public void setCategory(String category) {
        this.params.put(Params.CATEGORY.getKeyName(), category);
    }

    public void setUrl(String url) {
        this.params.put(Params.URL.getKeyName(), url);
    }
}
