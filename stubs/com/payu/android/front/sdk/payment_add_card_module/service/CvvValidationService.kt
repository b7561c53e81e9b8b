package com.payu.android.front.sdk.payment_add_card_module.service

import androidx.fragment.app.FragmentManager
import com.payu.android.front.sdk.payment_add_card_module.status.CvvPaymentStatus
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails

/**
 * Stand-in for the PayU SDK's CVV confirmation (the SDK and its gateway are not available here):
 * no gateway page is shown and the payment stays unpaid: the listener hears [status], which is
 * CANCEL_PAYMENT unless a test's own call sets it.
 */
object CvvValidationService {
    var status: CvvPaymentStatus = CvvPaymentStatus.CANCEL_PAYMENT

    fun validateCvv(
        fragmentManager: FragmentManager,
        authorizationDetails: AuthorizationDetails,
        listener: (CvvPaymentStatus) -> Unit,
    ) {
        listener(status)
    }
}
