/*
 * Lists the coupon activation screen states as a closed hierarchy, so renderers can match them
 * exhaustively: empty, coupon loading, loaded previews, an info message with one button, or
 * activation in progress.
 */
package com.velvaren.syvazo.couponcenter.activation.viewmodel.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.couponcenter.preview.CouponPreviewsUiState
import com.velvaren.syvazo.couponcenter.ui.empty.CouponsEmptyUiState

sealed class CouponActivationUiState {

    data class Empty(
        val state: CouponsEmptyUiState,
    ) : CouponActivationUiState()

    object CouponsLoading : CouponActivationUiState()

    data class CouponPreviews(
        val coupons: CouponPreviewsUiState,
    ) : CouponActivationUiState()

    data class Info(
        val title: Label,
        val button: Label,
        val onButtonClick: () -> Unit,
    ) : CouponActivationUiState()

    /**
     * Both flags default to false, so callers set only the part that is busy.
     */
    data class ActivationLoading(
        val inputLoading: Boolean = false,
        val couponLoading: Boolean = false,
    ) : CouponActivationUiState()
}
