/*
 * Immutable value pairing a total cost with a markup description, both required non-null at
 * construction and in copy. Equality compares both fields with equals, and the hash combines them
 * in the same order.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APIPriceVariant {
    private final APIMarkupString description;
    private final APIMoney totalCost;

    public APIPriceVariant(@Json(name = "totalCost") APIMoney totalCost, @Json(name = "description") APIMarkupString description) {
        Intrinsics.checkNotNullParameter(totalCost, "totalCost");
        Intrinsics.checkNotNullParameter(description, "description");
        this.totalCost = totalCost;
        this.description = description;
    }

    public final APIMarkupString getDescription() {
        return this.description;
    }

    public final APIMoney getTotalCost() {
        return this.totalCost;
    }

    /**
     * Builds a new instance purely from its two arguments, which must both be non-null; nothing is
     * taken from this object.
     */
    public final APIPriceVariant copy(@Json(name = "totalCost") APIMoney totalCost, @Json(name = "description") APIMarkupString description) {
        Intrinsics.checkNotNullParameter(totalCost, "totalCost");
        Intrinsics.checkNotNullParameter(description, "description");
        return new APIPriceVariant(totalCost, description);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIPriceVariant)) {
            return false;
        }
        APIPriceVariant other = (APIPriceVariant) obj;
        if (!Intrinsics.areEqual(this.totalCost, other.totalCost)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, other.description);
    }

    @Override
    public int hashCode() {
        // For example, field hashes 7 and 5 give 7 * 31 + 5 = 222. Swapping the fields would
        // change the result, which matches the ordered equals.
        return (this.totalCost.hashCode() * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("APIPriceVariant(totalCost=");
        sb.append(this.totalCost);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(')');
        return sb.toString();
    }
}
