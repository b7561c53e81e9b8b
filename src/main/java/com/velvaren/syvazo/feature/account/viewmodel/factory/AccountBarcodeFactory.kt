/*
 * Builds barcode card states from the loyalty card number kept in UserStateHolder, with fixed
 * Loading and Error states.
 */
package com.velvaren.syvazo.feature.account.viewmodel.factory

import com.velvaren.syvazo.barcode.BarcodeCardUiState
import com.velvaren.syvazo.barcode.BarcodeFormatter
import com.velvaren.syvazo.barcode.BarcodeState
import com.velvaren.syvazo.domain.subscription.loyaltycard.LoyaltyCardNumber
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory

@Factory
class AccountBarcodeFactory(
    private val holder: UserStateHolder,
) {
    /**
     * Falls back to Loading, never Error, when the holder has no card number yet.
     */
    fun createFromHolder(): BarcodeState =
        holder.getLoyaltyCardNumber()?.let(::createLoaded) ?: createLoading()

    fun createError(): BarcodeState =
        BarcodeState.Error

    fun createLoading(): BarcodeState =
        BarcodeState.Loading

    /**
     * Keeps the raw number as code and the BarcodeFormatter result as displayCode.
     */
    fun createLoaded(cardNumber: LoyaltyCardNumber): BarcodeState =
        BarcodeState.Loaded(
            BarcodeCardUiState(
                code = cardNumber.value,
                displayCode = BarcodeFormatter.format(cardNumber.value),
            ),
        )
}
