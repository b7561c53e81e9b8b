package com.velvaren.syvazo.payment.method.view

import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult

/**
 * The result the payment methods screen sends back: the chosen method under the request code the
 * asking screen gave, as its other payment screens send it.
 */
object PaymentMethodsResults {
    const val CHOSEN_PAYMENT_METHOD_KEY = "CHOSEN_PAYMENT_METHOD_KEY"

    fun toFragmentResult(requestCode: String, chosenPaymentMethod: ChosenPaymentMethod) = FragmentResult(
        requestCode = requestCode,
        data = bundleOf(CHOSEN_PAYMENT_METHOD_KEY to ChosenPaymentMethodResult(chosenPaymentMethod)),
    )
}
