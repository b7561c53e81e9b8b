/*
 * Pairs a payment provider's markup text with image URLs that may be null, so any consumer must
 * handle a missing image.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class InstallmentPaymentProviderUiState(
  val text: MarkupTextUiState,
  val image: ImageUrls?,
)
