/*
 * Immutable screen state for the benefits zone whose defaults describe a loading screen with no
 * premium, coupons, benefits or encouragement. Coupons default to null, which stays distinct from
 * a loaded empty list.
 */
package com.velvaren.syvazo.feature.account.benefits.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.feature.account.benefits.compose.coupon.BenefitZoneCouponItemUiState
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitUiState

@Immutable
data class BenefitsZoneUiState(
    val status: BenefitsZoneStatus = BenefitsZoneStatus.Loading,
    val hasPremium: Boolean = false,
    val coupons: List<BenefitZoneCouponItemUiState>? = null,
    val benefits: List<BenefitUiState> = emptyList(),
    val encouragement: Label? = null,
)
