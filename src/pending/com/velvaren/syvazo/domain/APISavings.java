package com.velvaren.syvazo.domain;

import syvazo.a77;
import syvazo.h77;
import syvazo.jz6;

import java.math.BigDecimal;

/**
 * Immutable pair of a money amount and a percentage. Both are constructor arguments with no
 * defaults.
 */
@h77(
        generateAdapter = true
)
public final class APISavings {
    private final APIMoney money;
    private final BigDecimal percentage;

    public APISavings(@a77(name = "money") APIMoney money, @a77(name = "percentage") BigDecimal percentage) {
        jz6.f(money, "money");
        jz6.f(percentage, "percentage");
        this.money = money;
        this.percentage = percentage;
    }

    public final APIMoney getMoney() {
        return this.money;
    }

    public final BigDecimal getPercentage() {
        return this.percentage;
    }

    public final APISavings copy(@a77(name = "money") APIMoney money, @a77(name = "percentage") BigDecimal percentage) {
        jz6.f(money, "money");
        jz6.f(percentage, "percentage");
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
        if (!jz6.a(this.money, aPISavings.money)) {
            return false;
        }
        return jz6.a(this.percentage, aPISavings.percentage);
    }

    @Override
    public int hashCode() {
        // BigDecimal.hashCode depends on scale, so 5.0 and 5.00 hash differently. The percentage
        // comparison in equals must stay consistent with that.
        return this.money.hashCode() * 31 + this.percentage.hashCode();
    }

    @Override
    public String toString() {
        APIMoney aPIMoney = this.money;
        BigDecimal bigDecimal = this.percentage;
        return "APISavings(money=" + aPIMoney + ", percentage=" + bigDecimal + ")";
    }
}
