/*
 * Gson fills these fields from the backend's JSON by their serialized names. Most getters return
 * the values exactly as read. Status and type stay raw strings and are mapped to their enums again
 * on every call.
 */
package com.ixlera.sdk.promotions.model.promotion;

import com.google.gson.annotations.SerializedName;

/**
 * A promotion offered to the client: its uuid, code, name, status, type and details.
 */
public class Promotion {
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("headline")
    private String headline;
    @SerializedName("description")
    private String description;
    /**
     * getStatus matches this string case-insensitively. Null or an unknown string maps to
     * PromotionStatus.UNKNOWN, so getStatus never returns null.
     */
    @SerializedName("status")
    private String status;
    /**
     * Mapped the same way by getType: "single_use" gives SINGLE_USE, and null gives UNKNOWN.
     */
    @SerializedName("type")
    private String type;
    /**
     * Boxed, so it stays null when the JSON has no discountValue.
     */
    @SerializedName("discountValue")
    private Double discountValue;
    /**
     * Kept as the backend sends it. Nothing here parses it as a date.
     */
    @SerializedName("expireAt")
    private String expireAt;

    public String getUuid() {
        return uuid;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getHeadline() {
        return headline;
    }

    public String getDescription() {
        return description;
    }

    public PromotionStatus getStatus() {
        return PromotionStatus.getByPromotionStatus(status);
    }

    public PromotionType getType() {
        return PromotionType.getByPromotionType(type);
    }

    public Double getDiscountValue() {
        return discountValue;
    }

    public String getExpireAt() {
        return expireAt;
    }
}
