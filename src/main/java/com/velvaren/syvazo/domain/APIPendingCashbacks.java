/*
 * Immutable value holding an array of pending cashback items and the current date-time, both
 * rejected if null at construction. Equality, hash and text form all look at the array's elements
 * rather than its identity, so two instances built from different arrays with equal items are
 * equal.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import org.threeten.bp.LocalDateTime;

import java.util.Arrays;

@JsonClass(generateAdapter = true)
public final class APIPendingCashbacks {
    private final APIPendingCashbackItem[] cashbackItems;
    private final LocalDateTime currentDate;

    public APIPendingCashbacks(@Json(name = "cashbackItems") APIPendingCashbackItem[] cashbackItems, @Json(name = "currentDate") LocalDateTime currentDate) {
        Intrinsics.checkNotNullParameter(cashbackItems, "cashbackItems");
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        this.cashbackItems = cashbackItems;
        this.currentDate = currentDate;
    }

    public final APIPendingCashbackItem[] getCashbackItems() {
        // Returns the stored array itself, so writing into it changes this object's contents and
        // its hash code.
        return this.cashbackItems;
    }

    public final LocalDateTime getCurrentDate() {
        return this.currentDate;
    }

    public final APIPendingCashbacks copy(@Json(name = "cashbackItems") APIPendingCashbackItem[] cashbackItems, @Json(name = "currentDate") LocalDateTime currentDate) {
        Intrinsics.checkNotNullParameter(cashbackItems, "cashbackItems");
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        return new APIPendingCashbacks(cashbackItems, currentDate);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APIPendingCashbacks)) {
            return false;
        }
        APIPendingCashbacks other = (APIPendingCashbacks) obj;
        // Arrays.equals compares the lengths and then the elements pairwise with equals, in order;
        // the same items in a different order make the objects unequal.
        if (!Arrays.equals(this.cashbackItems, other.cashbackItems)) {
            return false;
        }
        return Intrinsics.areEqual(this.currentDate, other.currentDate);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode agrees with the element-wise equals. For an empty array it is 1, so the
        // result is 31 plus the date's hash.
        return (Arrays.hashCode(this.cashbackItems) * 31) + this.currentDate.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("APIPendingCashbacks(cashbackItems=");
        // Arrays.toString lists the elements; appending the array directly would print only its
        // type and identity hash.
        String arrays = Arrays.toString(this.cashbackItems);
        sb.append(arrays);
        sb.append(", currentDate=");
        sb.append(this.currentDate);
        sb.append(')');
        return sb.toString();
    }
}
