package com.velvaren.syvazo.payu.model

import com.payu.android.front.sdk.payment_add_card_module.service.Error
import com.payu.android.front.sdk.payment_add_card_module.service.NewCardCallback
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod
import com.velvaren.syvazo.payu.toTokenizeError
import com.velvaren.syvazo.payu.toTokenizedCard
import io.reactivex.subjects.SingleSubject

/** Hands the PayU SDK's tokenization outcome to the current [subject]: the card as [SDKSuccess], a failure as [SDKError]. */
class CallbackToSingle(private val subject: () -> SingleSubject<Any>) : NewCardCallback {

    override fun onSuccess(cardPaymentMethod: CardPaymentMethod) {
        subject().onSuccess(SDKSuccess(cardPaymentMethod.toTokenizedCard()))
    }

    override fun onError(error: Error) {
        subject().onSuccess(SDKError(error.toTokenizeError()))
    }
}
