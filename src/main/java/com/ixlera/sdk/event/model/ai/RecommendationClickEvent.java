package com.ixlera.sdk.event.model.ai;

import androidx.annotation.NonNull;

import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.TrackerParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A click on a recommended item: the item, its name and the campaign and correlation IDs of the
 * recommendation it came from, under the same keys as RecommendationViewEvent.
 */
public class RecommendationClickEvent extends Event {

    /**
     * @param label label of event
     * @param item ID of the clicked item
     * @param name name of the clicked item
     * @param campaignId ID of the campaign used in recommendation
     * @param correlationId correlation ID from the recommendation response
     */
    public RecommendationClickEvent(@NonNull String label, @NonNull String item, @NonNull String name,
                                    @NonNull String campaignId, @NonNull String correlationId) {
        super("custom", "recommendation.click", label, (TrackerParams) null);
        List<String> list = new ArrayList<>();
        list.add(item);
        this.params.put(RecommendationViewEvent.Params.ITEMS.getKeyName(), list);
        this.params.put("name", name);
        this.params.put(RecommendationViewEvent.Params.CAMPAIGN_ID.getKeyName(), campaignId);
        this.params.put(RecommendationViewEvent.Params.CORRELATION_ID.getKeyName(), correlationId);
    }
}
