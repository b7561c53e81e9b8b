/*
 * Holds two required URL strings, read from JSON under the keys redirectUrl and returnUrl, with
 * value equality over both. Construction and copy both reject null for either field, so the
 * getters never return null.
 */
package com.velvaren.syvazo.domain;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class APIPaymentCardAdditionInfo {
    private final String redirectUrl;
    private final String returnUrl;

    /**
     * Both arguments are checked before either field is set, so a null argument throws before any
     * field is assigned.
     */
    public APIPaymentCardAdditionInfo(@Json(name = "redirectUrl") String redirectUrl, @Json(name = "returnUrl") String returnUrl) {
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intrinsics.checkNotNullParameter(returnUrl, "returnUrl");
        this.redirectUrl = redirectUrl;
        this.returnUrl = returnUrl;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final String getReturnUrl() {
        return this.returnUrl;
    }

    /**
     * Builds a fresh instance from both arguments, so both must be passed even when only one
     * changes; the same null checks apply.
     */
    public final APIPaymentCardAdditionInfo copy(@Json(name = "redirectUrl") String redirectUrl, @Json(name = "returnUrl") String returnUrl) {
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intrinsics.checkNotNullParameter(returnUrl, "returnUrl");
        return new APIPaymentCardAdditionInfo(redirectUrl, returnUrl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof APIPaymentCardAdditionInfo)) {
            return false;
        }
        APIPaymentCardAdditionInfo info = (APIPaymentCardAdditionInfo) other;
        // Two instances are equal only when both URLs match by String equality; redirectUrl is
        // compared first.
        if (Intrinsics.areEqual(this.redirectUrl, info.redirectUrl)) {
            return Intrinsics.areEqual(this.returnUrl, info.returnUrl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: redirectUrl "a" and returnUrl "b" give 97 * 31 + 98 = 3105; larger hashes wrap
        // on int overflow.
        return (this.redirectUrl.hashCode() * 31) + this.returnUrl.hashCode();
    }

    @Override
    public String toString() {
        return "APIPaymentCardAdditionInfo(redirectUrl=" + this.redirectUrl + ", returnUrl=" + this.returnUrl + ')';
    }
}
