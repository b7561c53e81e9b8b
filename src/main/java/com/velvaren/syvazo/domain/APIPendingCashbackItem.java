/*
 * Pairs a date with a money value, both required and read from the JSON keys date and value, with
 * equality and hashing over both fields.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import org.threeten.bp.LocalDate;

@JsonClass(generateAdapter = true)
public final class APIPendingCashbackItem {
    private final LocalDate date;
    private final APIMoney value;

    /**
     * A null for either argument throws before assignment, so getDate and getValue never return
     * null.
     */
    public APIPendingCashbackItem(@Json(name = "date") LocalDate date, @Json(name = "value") APIMoney value) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(value, "value");
        this.date = date;
        this.value = value;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final APIMoney getValue() {
        return this.value;
    }

    public final APIPendingCashbackItem copy(@Json(name = "date") LocalDate date, @Json(name = "value") APIMoney value) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(value, "value");
        return new APIPendingCashbackItem(date, value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof APIPendingCashbackItem)) {
            return false;
        }
        APIPendingCashbackItem item = (APIPendingCashbackItem) other;
        // Equality relies on LocalDate.equals for the date and on APIMoney's own equals for the
        // value, compared in that order.
        if (Intrinsics.areEqual(this.date, item.date)) {
            return Intrinsics.areEqual(this.value, item.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The date hash is multiplied by 31 before the value hash is added; the int arithmetic
        // wraps on overflow.
        return (this.date.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "APIPendingCashbackItem(date=" + this.date + ", value=" + this.value + ')';
    }
}
