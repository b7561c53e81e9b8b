/*
 * Screen states for the token sheet: a loading placeholder, a loaded token with its barcode and
 * timer, or a status view with its buttons. A when over this sealed type must handle all three.
 */
package com.velvaren.syvazo.availablefunds.paymenttoken.viewmodel

import com.velvaren.syvazo.availablefunds.paymenttoken.view.AvailableFundsPaymentStatusViewEntity
import com.velvaren.syvazo.availablefunds.paymenttoken.view.AvailableFundsPaymentTokenViewEntity

sealed interface AvailableFundsPaymentTokenUiState {
    object Loading : AvailableFundsPaymentTokenUiState
    data class Loaded(val entity: AvailableFundsPaymentTokenViewEntity) : AvailableFundsPaymentTokenUiState

    data class Status(val entity: AvailableFundsPaymentStatusViewEntity) : AvailableFundsPaymentTokenUiState
}
