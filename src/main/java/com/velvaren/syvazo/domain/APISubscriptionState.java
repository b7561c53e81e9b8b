/*
 * JSON-mapped wrapper around one State value read from the key state. The constructor and copy
 * reject null through Kotlin parameter checks, and toString prints the enum constant.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a single subscription state. Equality and hash come from that enum value alone.
 */
@JsonClass(
        generateAdapter = true
)
public final class APISubscriptionState {
    private final State state;

    /**
     * The parameter is named status, but both the null-check message and the JSON key use state.
     */
    public APISubscriptionState(@Json(name = "state") State status) {
        Intrinsics.checkNotNullParameter(status, "state");
        this.state = status;
    }

    public final State getState() {
        return this.state;
    }

    public final APISubscriptionState copy(@Json(name = "state") State status) {
        Intrinsics.checkNotNullParameter(status, "state");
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
        return this.state == ((APISubscriptionState)object).state;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "APISubscriptionState(state=" + this.state + ")";
    }

    @JsonClass(
            generateAdapter = false
    )
    public static enum State {
        @Json(name = "NOT_ACTIVE")
        NOT_ACTIVE("NOT_ACTIVE"),
        @Json(name = "PROCESSING")
        PROCESSING("PROCESSING"),
        @Json(name = "ACTIVE")
        ACTIVE("ACTIVE"),
        @Json(name = "PROCESSING_RENEWAL")
        PROCESSING_RENEWAL("PROCESSING_RENEWAL");

        private final String value;

        private State(String value) {
            this.value = value;
        }
    }

}
