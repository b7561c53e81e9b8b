/*
 * Holds one cart message, made of marked-up text plus a type drawn from six fixed kinds. Both
 * parts are required and checked for null by the constructor. The object is immutable, and copy
 * returns a new checked instance. equals and hashCode use both fields, so messages compare by
 * content.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APICartOrderMessage {

    private final APIMarkupString text;

    private final OrderMessageType type;

    @JsonClass(generateAdapter = false)
    public enum OrderMessageType {
        @Json(name = "PREMIUM")
        PREMIUM("PREMIUM"),
        @Json(name = "PREMIUM_FREE")
        PREMIUM_FREE("PREMIUM_FREE"),
        @Json(name = "BENEFITS")
        BENEFITS("BENEFITS"),
        @Json(name = "COURIER")
        COURIER("COURIER"),
        @Json(name = "DELIVERY_TO_STORE")
        DELIVERY_TO_STORE("DELIVERY_TO_STORE"),
        @Json(name = "NON_VELVAREN_MERCHANT_MIN_DELIVERY_COST")
        NON_VELVAREN_MERCHANT_MIN_DELIVERY_COST("NON_VELVAREN_MERCHANT_MIN_DELIVERY_COST");

        private final String value;

        OrderMessageType(String value) {
            this.value = value;
        }
    }

    public APICartOrderMessage(@Json(name = "text") APIMarkupString text, @Json(name = "type") OrderMessageType type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        this.text = text;
        this.type = type;
    }

    public final APIMarkupString getText() {
        return this.text;
    }

    public final OrderMessageType getType() {
        return this.type;
    }

    public final APICartOrderMessage copy(@Json(name = "text") APIMarkupString text, @Json(name = "type") OrderMessageType type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        return new APICartOrderMessage(text, type);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APICartOrderMessage)) {
            return false;
        }
        APICartOrderMessage message = (APICartOrderMessage) obj;
        // Text equality is whatever APIMarkupString.equals defines, while the type is compared by
        // constant identity.
        return Intrinsics.areEqual(this.text, message.text) && this.type == message.type;
    }

    public int hashCode() {
        // Combines the same fields as equals, as textHash * 31 + typeHash.
        return (this.text.hashCode() * 31) + this.type.hashCode();
    }

    public String toString() {
        return "APICartOrderMessage(text=" + this.text + ", type=" + this.type + ")";
    }
}
