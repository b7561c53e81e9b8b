package com.velvaren.syvazo.couponcenter.preview

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * A row or list of coupon previews; in a horizontal row the last item is the "show all" tile.
 */
data class CouponPreviewsUiState(
    val onShowAllClick: () -> Unit,
    val previews: List<Any>,
) : RecyclableViewEntity
