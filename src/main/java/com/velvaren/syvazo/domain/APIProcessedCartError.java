/*
 * Immutable record of one cart item problem: an error kind from ErrorType, the id of the item and
 * a message, all required non-null. equals, hashCode and toString cover the three fields in the
 * order type, cartItemId, errorMessage. ErrorType maps each of its two constants to a JSON string
 * through @Json.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APIProcessedCartError {
    private final String cartItemId;
    private final String errorMessage;
    private final ErrorType type;

    public APIProcessedCartError(@Json(name = "type") ErrorType type, @Json(name = "cartItemId") String cartItemId, @Json(name = "errorMessage") String errorMessage) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(cartItemId, "cartItemId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.type = type;
        this.cartItemId = cartItemId;
        this.errorMessage = errorMessage;
    }

    public final String getCartItemId() {
        return this.cartItemId;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final ErrorType getType() {
        return this.type;
    }

    /**
     * Makes a new instance purely from its arguments, so every field must be passed even when it
     * is unchanged.
     */
    public final APIProcessedCartError copy(@Json(name = "type") ErrorType type, @Json(name = "cartItemId") String cartItemId, @Json(name = "errorMessage") String errorMessage) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(cartItemId, "cartItemId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        return new APIProcessedCartError(type, cartItemId, errorMessage);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIProcessedCartError)) {
            return false;
        }
        APIProcessedCartError other = (APIProcessedCartError) obj;
        // Enum constants are singletons, so comparing with != is enough here; the strings need
        // equals.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cartItemId, other.cartItemId)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // For example, hashes 1, 2 and 3 give ((1 * 31) + 2) * 31 + 3 = 1026. Enum hash codes come
        // from identity, so this hash can differ between runs, though it stays consistent within
        // one run.
        return (((this.type.hashCode() * 31) + this.cartItemId.hashCode()) * 31) + this.errorMessage.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("APIProcessedCartError(type=");
        sb.append(this.type);
        sb.append(", cartItemId=");
        sb.append(this.cartItemId);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(')');
        return sb.toString();
    }

    @JsonClass(generateAdapter = false)
    public enum ErrorType {
        @Json(name = "ITEM_UNAVAILABLE")
        ITEM_UNAVAILABLE("ITEM_UNAVAILABLE"),
        @Json(name = "EXCEEDED_ITEM_COUNT")
        EXCEEDED_ITEM_COUNT("EXCEEDED_ITEM_COUNT");
        
        /**
         * Holds the same text as the constant's JSON name.
         */
        private final String value;

        private ErrorType(String value) {
            this.value = value;
        }
    }
}
