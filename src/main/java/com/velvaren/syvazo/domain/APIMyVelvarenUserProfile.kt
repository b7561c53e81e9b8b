/*
 * Decodes a loyalty user profile through a Moshi-generated adapter. Only the card number and the
 * welcome coupon status are required. Each benefit, subscription and additional card field falls
 * back to null when its key is missing.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMyVelvarenUserProfile(
    @Json(name = "cardNumber")
    val cardNumber: String,
    @Json(name = "welcomeCouponStatus")
    val welcomeCouponStatus: CouponStatus,
    @Json(name = "cardBenefitTitle")
    val cardBenefitTitle: APIMarkupString? = null,
    @Json(name = "cardBenefitInfo")
    val cardBenefitInfo: APICardBenefitInfo? = null,
    @Json(name = "cardBenefits")
    val cardBenefits: Array<APICardBenefitInfo>? = null,
    @Json(name = "subscriptionPurchaseDescription")
    val subscriptionPurchaseDescription: String? = null,
    @Json(name = "subscriptionPurchaseInfo")
    val subscriptionPurchaseInfo: APISubscriptionPurchaseInfo? = null,
    @Json(name = "loyaltyCardAdditionalInfo")
    val loyaltyCardAdditionalInfo: APILoyaltyCardAdditionalInfo? = null
) {
    @JsonClass(generateAdapter = false)
    enum class CouponStatus(private val value: String) {
        @Json(name = "AVAILABLE")
        AVAILABLE("AVAILABLE"),
        @Json(name = "ELIGIBLE")
        ELIGIBLE("ELIGIBLE"),
        @Json(name = "NOT_AVAILABLE")
        NOT_AVAILABLE("NOT_AVAILABLE")
    }
}
