/*
 * Holds the values the cart summary bar reads. @Immutable tells Compose an equal instance has not
 * changed, so recomposition can be skipped.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity

@Immutable
data class CartBrowserSummaryUiState(
    val totalCartPrice: Label?,
    val totalDeliveryMinCost: Label,
    val isDeliveryFree: Boolean,
    val ribbon: RibbonViewEntity?,
    val areProductsSelected: Boolean,
    val isProcessing: Boolean,
    val isInstallmentCalculatorVisible: Boolean,
    val details: CartSummaryDetailsUiState?,
)
