package com.ixlera.sdk.promotions.model.promotion;

/**
 * A promotion's type as the backend names it; UNKNOWN for a name it does not know.
 */
public enum PromotionType {
    GENERAL("GENERAL"), CUSTOM("CUSTOM"), MEMBERS_ONLY("MEMBERS_ONLY"), HANDBILL("HANDBILL"), SINGLE_USE("SINGLE_USE"), UNKNOWN("UNKNOWN");

    private final String type;

    PromotionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static PromotionType getByPromotionType(String type) {
        for (PromotionType value : values()) {
            if (value.type.equalsIgnoreCase(type)) return value;
        }
        return UNKNOWN;
    }
}
