package com.velvaren.syvazo.domain;

import syvazo.a77;
import syvazo.h77;
import syvazo.jz6;

/**
 * Holds a single action identifier. Equality and hash come from that enum value alone.
 */
@h77(
        generateAdapter = true
)
public final class APIShipmentAction {
    private final ActionType actionId;

    public APIShipmentAction(@a77(name = "actionId") ActionType actionType) {
        jz6.f(actionType, "actionId");
        this.actionId = actionType;
    }

    public final ActionType getActionId() {
        return this.actionId;
    }

    public final APIShipmentAction copy(@a77(name = "actionId") ActionType actionType) {
        jz6.f(actionType, "actionId");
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
        // Enum constants are singletons, so == gives the same result as equals.
        return this.actionId == ((APIShipmentAction)object).actionId;
    }

    @Override
    public int hashCode() {
        // Enum.hashCode is identity-based, so the value can differ between runs and should not be
        // persisted.
        return this.actionId.hashCode();
    }

    @Override
    public String toString() {
        return "APIShipmentAction(actionId=" + this.actionId + ")";
    }

    /**
     * CANCEL is the only constant. Its JSON name and stored value are both "CANCEL".
     */
    @h77(
            generateAdapter = false
    )
    public static enum ActionType {
        @a77(name = "CANCEL")
        CANCEL("CANCEL");

        private final String value;

        private ActionType(String value) {
            this.value = value;
        }
    }

}
