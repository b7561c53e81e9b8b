package com.ixlera.sdk.promotions.model.promotion;

/**
 * Which promotion to activate and how many points to spend on it (null for none).
 */
public class PromotionActivationOptions {
    private final PromotionIdentifier identifier;
    private final Integer pointsToUse;

    public PromotionActivationOptions(PromotionIdentifier identifier, Integer pointsToUse) {
        this.identifier = identifier;
        this.pointsToUse = pointsToUse;
    }

    public PromotionIdentifier getIdentifier() {
        return identifier;
    }

    public Integer getPointsToUse() {
        return pointsToUse;
    }
}
