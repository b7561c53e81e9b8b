/*
 * Disclaimer row title with an onClick that may be null.
 */
package com.velvaren.syvazo.couponcenter.details.viewmodel.uistate

import com.velvaren.syvazo.common.model.Label

data class CouponDisclaimerUiState(
    val title: Label,
    val onClick: (() -> Unit)?
)
