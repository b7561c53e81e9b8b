/*
 * Gson fills these fields from the response JSON, and the list arrives under the data key. The
 * getters only read the fields, with one null guard on the list.
 */
package com.ixlera.sdk.content.model.recommendation;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.content.widgets.dataModel.Recommendation;

import java.util.ArrayList;
import java.util.List;

/**
 * A campaign's recommendations with the campaign's hash and id and the request's correlation id.
 */
public class RecommendationResponse {
    @SerializedName("data")
    private List<Recommendation> recommendations;
    @SerializedName("campaignHash")
    private String campaignHash;
    @SerializedName("campaignId")
    private String campaignId;
    @SerializedName("correlationId")
    private String correlationId;

    /**
     * When the JSON had no data list, this returns a new empty list on each call. Callers never
     * get null, but adding to that list does not change the response.
     */
    public List<Recommendation> getRecommendations() {
        return recommendations != null ? recommendations : new ArrayList<>();
    }

    public String getCampaignHash() {
        return campaignHash;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCorrelationId() {
        return correlationId;
    }
}
