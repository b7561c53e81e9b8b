/*
 * Immutable Compose state for one coupon card: its id, title, an optional ribbon, and the list of
 * text-and-icon info rows shown on it.
 */
package com.velvaren.syvazo.feature.account.benefits.compose.coupon

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

@Immutable
data class BenefitZoneCouponItemUiState(
    val couponId: CouponId,
    val title: Label,
    val ribbon: RibbonUiState?,
    val couponInfo: List<BenefitZoneCouponInfoItem>,
)
