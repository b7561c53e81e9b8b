/*
 * Screen state for coupon details: Loading until data arrives, then Loaded with everything the
 * screen draws, including the barcode and disclaimer states and their click callbacks.
 */
package com.velvaren.syvazo.couponcenter.details.viewmodel.uistate

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.couponcenter.preview.info.CouponInfoItemUiState
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.ui.compose.instruction.state.InstructionUiState

sealed interface CouponDetailsUiState {
    data object Loading : CouponDetailsUiState

    /**
     * Ribbon, description and logo may be absent, but the barcode, disclaimer, info list and
     * instructions are required.
     */
    data class Loaded(
        val ribbon: RibbonViewEntity?,
        val title: Label,
        val description: Label?,
        val backgroundColor: HexColor,
        val logoUrl: ImageUrl?,
        val barcode: CouponDetailsBarcodeUiState,
        val couponDisclaimer: CouponDisclaimerUiState,
        val couponInfo: List<CouponInfoItemUiState>,
        val instructions: InstructionUiState
    ) : CouponDetailsUiState
}
