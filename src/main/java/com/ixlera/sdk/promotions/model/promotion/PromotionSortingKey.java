package com.ixlera.sdk.promotions.model.promotion;

/**
 * A field promotions can be sorted by; getKey() is its wire name, null for an unknown name.
 */
public enum PromotionSortingKey {
    CREATED_AT("createdAt"), UPDATED_AT("updatedAt"), EXPIRE_AT("expireAt"), START_AT("startAt"), PRIORITY("priority"), NAME("name");

    private final String key;

    PromotionSortingKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public static PromotionSortingKey getByPromotionSortingKey(String key) {
        for (PromotionSortingKey value : values()) {
            if (value.key.equals(key)) return value;
        }
        return null;
    }
}
