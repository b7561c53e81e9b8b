/*
 * Immutable value describing a cart's price in two forms, the retail total and the subscription
 * total, each an APIPriceVariant, together with the subscription offer itself. All three are
 * required non-null in the constructor and in copy, so no instance can exist with any part
 * missing. equals, hashCode and toString all follow the order retail total, subscription total,
 * offer.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APIProcessedCartPriceOffer {
    private final APIPriceVariant retailTotalPrice;
    private final APIProcessedCartSubscriptionOffer subscriptionOffer;
    private final APIPriceVariant subscriptionTotalPrice;

    public APIProcessedCartPriceOffer(@Json(name = "retailTotalPrice") APIPriceVariant retailTotalPrice, @Json(name = "subscriptionTotalPrice") APIPriceVariant subscriptionTotalPrice, @Json(name = "subscriptionOffer") APIProcessedCartSubscriptionOffer subscriptionOffer) {
        Intrinsics.checkNotNullParameter(retailTotalPrice, "retailTotalPrice");
        Intrinsics.checkNotNullParameter(subscriptionTotalPrice, "subscriptionTotalPrice");
        Intrinsics.checkNotNullParameter(subscriptionOffer, "subscriptionOffer");
        this.retailTotalPrice = retailTotalPrice;
        this.subscriptionTotalPrice = subscriptionTotalPrice;
        this.subscriptionOffer = subscriptionOffer;
    }

    public final APIPriceVariant getRetailTotalPrice() {
        return this.retailTotalPrice;
    }

    public final APIProcessedCartSubscriptionOffer getSubscriptionOffer() {
        return this.subscriptionOffer;
    }

    public final APIPriceVariant getSubscriptionTotalPrice() {
        return this.subscriptionTotalPrice;
    }

    /**
     * Builds a fresh instance from the arguments only; to change one part, pass the other two from
     * the getters.
     */
    public final APIProcessedCartPriceOffer copy(@Json(name = "retailTotalPrice") APIPriceVariant retailTotalPrice, @Json(name = "subscriptionTotalPrice") APIPriceVariant subscriptionTotalPrice, @Json(name = "subscriptionOffer") APIProcessedCartSubscriptionOffer subscriptionOffer) {
        Intrinsics.checkNotNullParameter(retailTotalPrice, "retailTotalPrice");
        Intrinsics.checkNotNullParameter(subscriptionTotalPrice, "subscriptionTotalPrice");
        Intrinsics.checkNotNullParameter(subscriptionOffer, "subscriptionOffer");
        return new APIProcessedCartPriceOffer(retailTotalPrice, subscriptionTotalPrice, subscriptionOffer);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIProcessedCartPriceOffer)) {
            return false;
        }
        APIProcessedCartPriceOffer other = (APIProcessedCartPriceOffer) obj;
        // Compares the retail total first, then the subscription total, then the offer, each with
        // that type's equals; the first mismatch returns false without checking the rest.
        if (!Intrinsics.areEqual(this.retailTotalPrice, other.retailTotalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionTotalPrice, other.subscriptionTotalPrice)) {
            return false;
        }
        return Intrinsics.areEqual(this.subscriptionOffer, other.subscriptionOffer);
    }

    @Override
    public int hashCode() {
        // For example, part hashes 1, 2 and 3 give ((1 * 31) + 2) * 31 + 3 = 1026; the fixed order
        // keeps the hash consistent with equals.
        return (((this.retailTotalPrice.hashCode() * 31) + this.subscriptionTotalPrice.hashCode()) * 31) + this.subscriptionOffer.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each part is appended through its own toString, so the two prices appear nested as
        // APIPriceVariant(totalCost=..., description=...).
        sb.append("APIProcessedCartPriceOffer(retailTotalPrice=");
        sb.append(this.retailTotalPrice);
        sb.append(", subscriptionTotalPrice=");
        sb.append(this.subscriptionTotalPrice);
        sb.append(", subscriptionOffer=");
        sb.append(this.subscriptionOffer);
        sb.append(')');
        return sb.toString();
    }
}
