package com.ixlera.sdk.promotions.model.promotion;

/**
 * A promotion's status as the backend names it; UNKNOWN for a name it does not know.
 */
public enum PromotionStatus {
    ACTIVE("ACTIVE"), ASSIGNED("ASSIGNED"), REDEEMED("REDEEMED"), EXPIRED("EXPIRED"), INACTIVE("INACTIVE"), UNKNOWN("UNKNOWN");

    private final String status;

    PromotionStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public static PromotionStatus getByPromotionStatus(String status) {
        for (PromotionStatus value : values()) {
            if (value.status.equalsIgnoreCase(status)) return value;
        }
        return UNKNOWN;
    }
}
