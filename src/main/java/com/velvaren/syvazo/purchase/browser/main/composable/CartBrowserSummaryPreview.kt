/*
 * Supplies sample summary states for previews. Each sample is derived from baseState through copy,
 * changing only one or two fields.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.toLabel

class CartBrowserSummaryPreview : PreviewParameterProvider<CartBrowserSummaryUiState> {

  /**
   * Every sample except collapsedState takes its details from the first value of this provider.
   */
  private val detailsPreview = CartSummaryDetailsPreview()

  /**
   * The preview tool shows these five states in this order.
   */
  override val values: Sequence<CartBrowserSummaryUiState> = sequenceOf(
    submitEnabledState(),
    loadingState(),
    installmentState(),
    errorState(),
    collapsedState(),
  )

  /**
   * Clearing areProductsSelected makes the summary show the prompt instead of the status block and
   * disables the submit button.
   */
  fun collapsedState(): CartBrowserSummaryUiState {
    return submitEnabledState().copy(
      areProductsSelected = false,
      details = null,
    )
  }

  fun baseState(): CartBrowserSummaryUiState {
    return CartBrowserSummaryUiState(
      totalCartPrice = "81,48 zł".toLabel(),
      totalDeliveryMinCost = "+ dostawa 0 zł".toLabel(),
      isDeliveryFree = false,
      null,
      details = detailsPreview.values.first(),
      areProductsSelected = true,
      isInstallmentCalculatorVisible = false,
      isProcessing = false,
    )
  }

  fun loadingState(): CartBrowserSummaryUiState {
    // This differs from the base state only in isDeliveryFree.
    return baseState().copy(isDeliveryFree = true)
  }

  fun errorState(): CartBrowserSummaryUiState {
    // This is the only sample with isProcessing set, which puts both buttons into their processing
    // state.
    return submitEnabledState().copy(isProcessing = true)
  }

  fun submitEnabledState(): CartBrowserSummaryUiState {
    return baseState().copy(
      areProductsSelected = true,
      isProcessing = false,
    )
  }

  fun installmentState(): CartBrowserSummaryUiState {
    return baseState().copy(isInstallmentCalculatorVisible = true)
  }
}
