/*
 * Groups the click callbacks for a coupon preview UI. Every callback except onShowAllClick
 * receives the clicked CouponPreview.
 */
package com.velvaren.syvazo.couponcenter

import androidx.compose.runtime.internal.StabilityInferred
import com.velvaren.syvazo.domain.coupon.CouponPreview

@StabilityInferred(parameters = 0)
data class CouponPreviewActions(
    val onShowAllClick: () -> Unit,
    val onTooltipClick: (CouponPreview) -> Unit,
    val onActivateClick: (CouponPreview) -> Unit,
    val onCouponClick: (CouponPreview) -> Unit
)
