/*
 * Carries a card's first payment token together with whether that tokenization is TEMPORARY or
 * PERMANENT, as read from JSON by Moshi. Both fields are required and checked for null in the
 * constructor. The object is immutable, and copy returns a new checked instance. Equality and
 * hashing cover both fields.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APICardTokenizationData {

    private final CardTokenizationType cardTokenizationType;

    private final String firstPaymentToken;

    @JsonClass(generateAdapter = false)
    public enum CardTokenizationType {
        @Json(name = "TEMPORARY")
        TEMPORARY("TEMPORARY"),
        @Json(name = "PERMANENT")
        PERMANENT("PERMANENT");

        private final String value;

        CardTokenizationType(String value) {
            this.value = value;
        }
    }

    /**
     * Moshi matches JSON keys by name, so their order in the input does not matter. The order
     * here, token then type, is the one copy and hashCode follow.
     */
    public APICardTokenizationData(@Json(name = "firstPaymentToken") String firstPaymentToken, @Json(name = "cardTokenizationType") CardTokenizationType cardTokenizationType) {
        Intrinsics.checkNotNullParameter(firstPaymentToken, "firstPaymentToken");
        Intrinsics.checkNotNullParameter(cardTokenizationType, "cardTokenizationType");
        this.firstPaymentToken = firstPaymentToken;
        this.cardTokenizationType = cardTokenizationType;
    }

    public final CardTokenizationType getCardTokenizationType() {
        return this.cardTokenizationType;
    }

    public final String getFirstPaymentToken() {
        return this.firstPaymentToken;
    }

    public final APICardTokenizationData copy(@Json(name = "firstPaymentToken") String firstPaymentToken, @Json(name = "cardTokenizationType") CardTokenizationType cardTokenizationType) {
        Intrinsics.checkNotNullParameter(firstPaymentToken, "firstPaymentToken");
        Intrinsics.checkNotNullParameter(cardTokenizationType, "cardTokenizationType");
        return new APICardTokenizationData(firstPaymentToken, cardTokenizationType);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APICardTokenizationData)) {
            return false;
        }
        APICardTokenizationData data = (APICardTokenizationData) obj;
        // The token is compared by string content and the type by constant identity.
        return Intrinsics.areEqual(this.firstPaymentToken, data.firstPaymentToken) && this.cardTokenizationType == data.cardTokenizationType;
    }

    /**
     * Computes token.hashCode() * 31 + type.hashCode(). Multiplying the first term keeps the two
     * contributions from simply adding together, and int overflow wraps.
     */
    public int hashCode() {
        return (this.firstPaymentToken.hashCode() * 31) + this.cardTokenizationType.hashCode();
    }

    public String toString() {
        return "APICardTokenizationData(firstPaymentToken=" + this.firstPaymentToken + ", cardTokenizationType=" + this.cardTokenizationType + ")";
    }
}
