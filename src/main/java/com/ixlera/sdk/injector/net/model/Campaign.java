package com.ixlera.sdk.injector.net.model;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.event.TrackerParams;

import java.io.Serializable;

/**
 * The campaign a push or in-app message belongs to: its hash, variant, title and type; tracked
 * events about the message carry these as parameters.
 */
public class Campaign implements Serializable {
    @SerializedName("hash_id")
    private String hashId;
    @SerializedName("variant_id")
    private int variantId;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    public String getHashId() {
        return hashId;
    }

    public int getVariantId() {
        return variantId;
    }

    public String getTitle() {
        return title;
    }

    public TrackerParams.Builder createBuilder() {
        return new TrackerParams.Builder()
                .add("campaignHash", hashId)
                .add("variantId", variantId)
                .add("campaignName", title)
                .add("type", type);
    }

    public TrackerParams buildParams() {
        return createBuilder().build();
    }

    public TrackerParams buildParams(int optionSlot) {
        return createBuilder().add("optionSlot", optionSlot).build();
    }
}
