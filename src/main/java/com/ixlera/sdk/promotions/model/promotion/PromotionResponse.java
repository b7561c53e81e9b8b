/*
 * Gson fills this promotions page, and getData never returns null.
 */
package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the client's promotions.
 */
public class PromotionResponse {
    @SerializedName("data")
    private List<Promotion> data;

    public List<Promotion> getData() {
        // A missing data field yields a new empty list on each call.
        return data != null ? data : new ArrayList<>();
    }
}
