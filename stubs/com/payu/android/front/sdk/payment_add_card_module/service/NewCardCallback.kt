package com.payu.android.front.sdk.payment_add_card_module.service

import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod

/** Stand-in for the PayU SDK's tokenization listener: the tokenized card or the error. */
interface NewCardCallback {
    fun onSuccess(cardPaymentMethod: CardPaymentMethod)
    fun onError(error: Error)
}
