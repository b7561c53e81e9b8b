package com.ixlera.sdk.core.types.enums;

/**
 * Sort direction of an api query; getOrder() is its wire name, null for an unknown name.
 */
public enum ApiQuerySortingOrder {
    ASCENDING("asc"), DESCENDING("desc");

    private final String order;

    ApiQuerySortingOrder(String order) {
        this.order = order;
    }

    public String getOrder() {
        return order;
    }

    public static ApiQuerySortingOrder getBySortingOrder(String order) {
        for (ApiQuerySortingOrder value : values()) {
            if (value.order.equals(order)) return value;
        }
        return null;
    }
}
