package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.annotations.SerializedName;

/**
 * One promotion, as the backend answers an activation or a lookup.
 */
public class SinglePromotionResponse {
    @SerializedName("data")
    private Promotion data;

    public Promotion getData() {
        return data;
    }
}
