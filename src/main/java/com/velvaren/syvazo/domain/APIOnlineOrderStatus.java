/*
 * Immutable online order status made of a non-null description and a non-null OrderStatus
 * constant. In JSON the status is a string that maps to a constant through its @Json name, each
 * equal to the constant's own name. equals and hashCode combine both fields, and the status is
 * compared by identity.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APIOnlineOrderStatus {
    private final String description;
    private final OrderStatus status;

    @JsonClass(generateAdapter = false)
    public enum OrderStatus {
        @Json(name = "CANCELLED")
        CANCELLED("CANCELLED"),
        @Json(name = "CANCELING_IN_PROGRESS")
        CANCELING_IN_PROGRESS("CANCELING_IN_PROGRESS"),
        @Json(name = "DONE")
        DONE("DONE"),
        @Json(name = "IN_PROCESSING")
        IN_PROCESSING("IN_PROCESSING"),
        @Json(name = "PARTIALLY_DONE")
        PARTIALLY_DONE("PARTIALLY_DONE"),
        @Json(name = "WAITING_FOR_PAYMENT")
        WAITING_FOR_PAYMENT("WAITING_FOR_PAYMENT"),
        @Json(name = "PROCESSING_SUBSCRIPTION")
        PROCESSING_SUBSCRIPTION("PROCESSING_SUBSCRIPTION"),
        @Json(name = "PROCESSING_PAYMENT")
        PROCESSING_PAYMENT("PROCESSING_PAYMENT");
        
        private final String value;

        private OrderStatus(String value) {
            this.value = value;
        }
    }

    /**
     * Both checks run before assignment, so a null description or status throws before the object
     * exists.
     */
    public APIOnlineOrderStatus(@Json(name = "description") String description, @Json(name = "status") OrderStatus status) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(status, "status");
        this.description = description;
        this.status = status;
    }

    public final String getDescription() {
        return this.description;
    }

    public final OrderStatus getStatus() {
        return this.status;
    }

    public final APIOnlineOrderStatus copy(@Json(name = "description") String description, @Json(name = "status") OrderStatus status) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(status, "status");
        return new APIOnlineOrderStatus(description, status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIOnlineOrderStatus)) {
            return false;
        }
        APIOnlineOrderStatus other = (APIOnlineOrderStatus) obj;
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        // Enum constants are singletons, so == is enough to compare statuses.
        if (this.status == other.status) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so this hash can differ between JVM runs and should not
        // be stored.
        return (this.description.hashCode() * 31) + this.status.hashCode();
    }

    @Override
    public String toString() {
        return "APIOnlineOrderStatus(description=" + this.description + ", status=" + this.status + ')';
    }
}
