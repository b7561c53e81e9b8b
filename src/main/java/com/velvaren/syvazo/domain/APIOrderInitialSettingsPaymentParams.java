/*
 * Holds a payment choice made of an invoice id and a chosen payment method, both required and
 * never null. It acts as a value object: equals, hashCode and toString are built from the two
 * fields, and copy returns a new instance instead of changing this one. The JsonClass annotation
 * marks it for a generated Moshi adapter, and the Json names on the constructor parameters are the
 * keys that adapter reads and writes.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APIOrderInitialSettingsPaymentParams {

    private final String invoiceId;
    private final APIChosenPaymentMethod chosenPaymentMethod;

    public APIOrderInitialSettingsPaymentParams(@Json(name = "invoiceId") String invoiceId, @Json(name = "chosenPaymentMethod") APIChosenPaymentMethod chosenPaymentMethod) {
        // A null for either argument throws at once, so neither field can hold null; hashCode
        // relies on this when it calls hashCode on both fields without a check.
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        Intrinsics.checkNotNullParameter(chosenPaymentMethod, "chosenPaymentMethod");
        this.invoiceId = invoiceId;
        this.chosenPaymentMethod = chosenPaymentMethod;
    }

    public final APIChosenPaymentMethod getChosenPaymentMethod() {
        return chosenPaymentMethod;
    }

    public final String getInvoiceId() {
        return invoiceId;
    }

    public final APIOrderInitialSettingsPaymentParams copy(@Json(name = "invoiceId") String invoiceId, @Json(name = "chosenPaymentMethod") APIChosenPaymentMethod chosenPaymentMethod) {
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        Intrinsics.checkNotNullParameter(chosenPaymentMethod, "chosenPaymentMethod");
        return new APIOrderInitialSettingsPaymentParams(invoiceId, chosenPaymentMethod);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIOrderInitialSettingsPaymentParams)) {
            return false;
        }
        APIOrderInitialSettingsPaymentParams other = (APIOrderInitialSettingsPaymentParams) obj;
        // Two instances are equal only when both fields are equal by equals.
        return Intrinsics.areEqual(this.invoiceId, other.invoiceId) && Intrinsics.areEqual(this.chosenPaymentMethod, other.chosenPaymentMethod);
    }

    @Override
    public int hashCode() {
        return (this.invoiceId.hashCode() * 31) + this.chosenPaymentMethod.hashCode();
    }

    @Override
    public String toString() {
        return "APIOrderInitialSettingsPaymentParams(invoiceId=" + this.invoiceId + ", chosenPaymentMethod=" + this.chosenPaymentMethod + ')';
    }
}
