package com.velvaren.syvazo.couponcenter.mycoupons.viewmodel

import com.velvaren.syvazo.couponcenter.CouponPreviewActions
import com.velvaren.syvazo.ui.tabfilter.Filter

/** The user's coupons screen's callbacks: the coupons', the picked filters', and the buttons'. */
data class MyCouponsActions(
    val couponActions: CouponPreviewActions,
    val onFilterClick: (List<Filter>) -> Unit,
    val onEncouragementClick: () -> Unit,
    val onEmptyStateButtonClick: () -> Unit,
    val onUpdateRequiredButtonClick: () -> Unit,
)
