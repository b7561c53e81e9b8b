/*
 * Pairs one line of coupon text with an optional icon image, marked immutable for Compose.
 */
package com.velvaren.syvazo.feature.account.benefits.compose.coupon

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrls

@Immutable
data class BenefitZoneCouponInfoItem(
    val text: Label,
    val icon: ImageUrls?,
)
