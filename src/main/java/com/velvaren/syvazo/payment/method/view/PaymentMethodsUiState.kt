/*
 * Holds the payment-method screen state: the available method rows, an optional info banner and an
 * optional footer for unavailable methods, all empty by default.
 */
package com.velvaren.syvazo.payment.method.view

import com.velvaren.syvazo.payment.method.view.entity.PaymentMethodViewEntity
import com.velvaren.syvazo.payment.method.view.entity.UnavailableMethodsUiState
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState

data class PaymentMethodsUiState(
    val available: List<PaymentMethodViewEntity> = emptyList(),
    val banner: MarkupInfoBannerUiState? = null,
    val footer: UnavailableMethodsUiState? = null,
)
