package com.velvaren.syvazo.couponcenter

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Tooltip and activation callbacks receive CouponType, while coupon clicks receive CouponId.
 */
@StabilityInferred(parameters = 0)
data class CouponPreviewActions(
    val onShowAllClick: () -> Unit,
    val onTooltipClick: (CouponType) -> Unit,
    val onActivateClick: (CouponType) -> Unit,
    val onCouponClick: (CouponId) -> Unit
)
