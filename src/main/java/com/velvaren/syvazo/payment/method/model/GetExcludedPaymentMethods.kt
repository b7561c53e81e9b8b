package com.velvaren.syvazo.payment.method.model

import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod
import com.velvaren.syvazo.gpay.CheckGPayIsReadyToPayUseCase
import io.reactivex.Single

/**
 * The payment methods this device can't offer, for the backend to leave out of the checkout:
 * Apple Pay always, Google Pay while it is not ready to pay here.
 */
class GetExcludedPaymentMethods(
    private val checkGPayIsReadyToPay: CheckGPayIsReadyToPayUseCase,
) {
    operator fun invoke(): Single<List<ExcludedPaymentMethod>> =
        checkGPayIsReadyToPay().map { isReady ->
            if (isReady) {
                listOf(ExcludedPaymentMethod.APPLE_PAY)
            } else {
                listOf(ExcludedPaymentMethod.GPAY, ExcludedPaymentMethod.APPLE_PAY)
            }
        }
}
