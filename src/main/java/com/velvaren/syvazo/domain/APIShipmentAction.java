/*
 * Immutable JSON-mapped holder of one ActionId value under the key actionId. The constructor and
 * copy both reject null, and equality compares the enum constant by identity.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class APIShipmentAction {
    private final ActionId actionId;

    public APIShipmentAction(@Json(name = "actionId") ActionId actionType) {
        // The parameter is named actionType, yet the null-check message reports actionId, matching
        // the JSON key.
        Intrinsics.checkNotNullParameter(actionType, "actionId");
        this.actionId = actionType;
    }

    public final ActionId getActionId() {
        return this.actionId;
    }

    public final APIShipmentAction copy(@Json(name = "actionId") ActionId actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionId");
        return new APIShipmentAction(actionType);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof APIShipmentAction)) {
            return false;
        }
        // Identity comparison is enough because enum constants are singletons.
        return this.actionId == ((APIShipmentAction)object).actionId;
    }

    @Override
    public int hashCode() {
        return this.actionId.hashCode();
    }

    @Override
    public String toString() {
        return "APIShipmentAction(actionId=" + this.actionId + ")";
    }

    @JsonClass(
            generateAdapter = false
    )
    public static enum ActionId {
        @Json(name = "CANCEL")
        CANCEL("CANCEL");

        private final String value;

        private ActionId(String value) {
            this.value = value;
        }
    }

}
