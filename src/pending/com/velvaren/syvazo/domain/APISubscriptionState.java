package com.velvaren.syvazo.domain;

import syvazo.a77;
import syvazo.h77;
import syvazo.jz6;

/**
 * Holds a single subscription Status. Equality and hash come from that enum value alone.
 */
@h77(
        generateAdapter = true
)
public final class APISubscriptionState {
    private final Status state;

    public APISubscriptionState(@a77(name = "state") Status status) {
        jz6.f(status, "state");
        this.state = status;
    }

    public final Status getState() {
        return this.state;
    }

    public final APISubscriptionState copy(@a77(name = "state") Status status) {
        jz6.f(status, "state");
        return new APISubscriptionState(status);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof APISubscriptionState)) {
            return false;
        }
        // Enum constants are singletons, so == gives the same result as equals.
        return this.state == ((APISubscriptionState)object).state;
    }

    @Override
    public int hashCode() {
        // Enum.hashCode is identity-based, so the value can differ between runs and should not be
        // persisted.
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "APISubscriptionState(state=" + this.state + ")";
    }

    /**
     * For every constant, the JSON name, the Java name and the stored value are the same string.
     */
    @h77(
            generateAdapter = false
    )
    public static enum Status {
        @a77(name = "NOT_ACTIVE")
        NOT_ACTIVE("NOT_ACTIVE"),
        @a77(name = "PROCESSING")
        PROCESSING("PROCESSING"),
        @a77(name = "ACTIVE")
        ACTIVE("ACTIVE"),
        @a77(name = "PROCESSING_RENEWAL")
        PROCESSING_RENEWAL("PROCESSING_RENEWAL");

        private final String value;

        private Status(String value) {
            this.value = value;
        }
    }

}
