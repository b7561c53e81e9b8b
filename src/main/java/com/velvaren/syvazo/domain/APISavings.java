/*
 * Immutable pair of an APIMoney amount and a BigDecimal percentage, both rejected at construction
 * if null. copy builds a fresh instance through the same checks, and equality and hashing combine
 * the two fields.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@JsonClass(
        generateAdapter = true
)
public final class APISavings {
    private final APIMoney money;
    private final BigDecimal percentage;

    /**
     * Null for either argument throws immediately from the Kotlin parameter check, naming that
     * parameter.
     */
    public APISavings(@Json(name = "money") APIMoney money, @Json(name = "percentage") BigDecimal percentage) {
        Intrinsics.checkNotNullParameter(money, "money");
        Intrinsics.checkNotNullParameter(percentage, "percentage");
        this.money = money;
        this.percentage = percentage;
    }

    public final APIMoney getMoney() {
        return this.money;
    }

    public final BigDecimal getPercentage() {
        return this.percentage;
    }

    public final APISavings copy(@Json(name = "money") APIMoney money, @Json(name = "percentage") BigDecimal percentage) {
        Intrinsics.checkNotNullParameter(money, "money");
        Intrinsics.checkNotNullParameter(percentage, "percentage");
        return new APISavings(money, percentage);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof APISavings)) {
            return false;
        }
        APISavings aPISavings = (APISavings)object;
        if (!Intrinsics.areEqual(this.money, aPISavings.money)) {
            return false;
        }
        // BigDecimal equality counts scale, so percentages 5.0 and 5.00 make two otherwise
        // identical APISavings unequal.
        return Intrinsics.areEqual(this.percentage, aPISavings.percentage);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination; both fields are non-null by construction, so no null
        // guard is needed.
        return this.money.hashCode() * 31 + this.percentage.hashCode();
    }

    @Override
    public String toString() {
        APIMoney aPIMoney = this.money;
        BigDecimal bigDecimal = this.percentage;
        return "APISavings(money=" + aPIMoney + ", percentage=" + bigDecimal + ")";
    }
}
