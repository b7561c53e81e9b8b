/*
 * Builds the two results the gift-card details flow sends back to its caller, each told apart by
 * its request code.
 */
package com.velvaren.syvazo.payment.giftcard.view

import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult

/**
 * The method is wrapped in ChosenPaymentMethodResult under CHOSEN_PAYMENT_METHOD_KEY, so a
 * receiver must read that key from the data bundle.
 */
internal fun providePaymentData(method: GiftCardChosenPaymentMethod): FragmentResult = FragmentResult(
    requestCode = "PROVIDE_PAYMENT_DATA",
    data = bundleOf(
        "CHOSEN_PAYMENT_METHOD_KEY" to ChosenPaymentMethodResult(method),
    )
)

/**
 * Only the request code is sent, with no data bundle.
 */
internal fun payWithAvailableFunds(): FragmentResult = FragmentResult(
    requestCode = "PAY_WITH_AVAILABLE_FUNDS",
)
