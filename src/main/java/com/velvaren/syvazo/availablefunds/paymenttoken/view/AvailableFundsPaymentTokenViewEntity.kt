/*
 * Holds what is needed to show a payment token: the raw value for the barcode, its display text,
 * the timer state and a message.
 */
package com.velvaren.syvazo.availablefunds.paymenttoken.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.CodeType
import com.velvaren.syvazo.ui.components.timer.TimerProgressBarUiState

data class AvailableFundsPaymentTokenViewEntity(
    val token: String,
    val barcodeType: CodeType,
    val displayableToken: Label,
    val timerState: TimerProgressBarUiState,
    val message: Label
)
