/*
 * Immutable input to CartSummaryDetails: a null banner hides the banner, and items are drawn in
 * list order.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState

@Immutable
data class CartSummaryDetailsUiState(
    val systemPointsBanner: MarkupInfoBannerUiState?,
    val items: List<CartSummaryItemUiState>,
    val nonDiscountedTotalCartValue: Label?,
)
