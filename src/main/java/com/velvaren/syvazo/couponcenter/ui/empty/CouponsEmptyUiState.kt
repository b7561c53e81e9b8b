package com.velvaren.syvazo.couponcenter.ui.empty

import com.velvaren.syvazo.common.model.Label

/** A coupon screen with nothing to list (no coupons, or the app must be updated) and its one button. */
data class CouponsEmptyUiState(
    val title: Label,
    val button: Label,
    val onButtonClick: () -> Unit,
)
