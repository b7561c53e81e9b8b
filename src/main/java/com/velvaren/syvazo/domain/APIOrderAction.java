/*
 * Immutable order action holding one required OrderActionType, read from and written to the JSON
 * key "actionId". Each constant maps to a JSON string through its @Json name, which equals the
 * constant's name.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APIOrderAction {
    private final OrderActionType actionId;

    @JsonClass(generateAdapter = false)
    public enum OrderActionType {
        @Json(name = "PAY_SUBSCRIPTION")
        PAY_SUBSCRIPTION("PAY_SUBSCRIPTION"),
        @Json(name = "PAY")
        PAY("PAY"),
        @Json(name = "CANCEL")
        CANCEL("CANCEL"),
        @Json(name = "RETURN_ORDER")
        RETURN_ORDER("RETURN_ORDER"),
        @Json(name = "DOWNLOAD_ECARD")
        DOWNLOAD_ECARD("DOWNLOAD_ECARD");
        
        private final String value;

        private OrderActionType(String value) {
            this.value = value;
        }
    }

    /**
     * A null action type throws here, so every instance holds a constant.
     */
    public APIOrderAction(@Json(name = "actionId") OrderActionType actionId) {
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        this.actionId = actionId;
    }

    public final OrderActionType getActionId() {
        return this.actionId;
    }

    public final APIOrderAction copy(@Json(name = "actionId") OrderActionType actionId) {
        Intrinsics.checkNotNullParameter(actionId, "actionId");
        return new APIOrderAction(actionId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another APIOrderAction that holds the same constant, which == checks since
        // enum constants are singletons.
        if ((obj instanceof APIOrderAction) && this.actionId == ((APIOrderAction) obj).actionId) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the enum's identity-based hashCode, which can change between JVM runs, so the value
        // should not be persisted.
        return this.actionId.hashCode();
    }

    @Override
    public String toString() {
        return "APIOrderAction(actionId=" + this.actionId + ')';
    }
}
