package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a promotion (de)activation: the key (code or uuid), its value and the points to spend.
 */
public class ActivatePromotion {
    @SerializedName("key")
    private final String key;
    @SerializedName("value")
    private final String value;
    @SerializedName("pointsToUse")
    private Integer pointsToUse;

    public ActivatePromotion(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public ActivatePromotion(String key, String value, Integer pointsToUse) {
        this(key, value);
        this.pointsToUse = pointsToUse;
    }
}
