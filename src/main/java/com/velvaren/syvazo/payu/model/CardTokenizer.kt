package com.velvaren.syvazo.payu.model

import com.payu.android.front.sdk.payment_add_card_module.service.NewCardService
import com.velvaren.syvazo.domain.payu.PayUConfig

/** The PayU SDK's card service of one card form: checks the typed card and tokenizes it for the shop's point of sale. */
class CardTokenizer(private val cardService: NewCardService) {

    fun isCardValid(): Boolean = cardService.isCardValid()

    fun tokenize(saveCard: Boolean, payUConfig: PayUConfig) = cardService.tokenize(payUConfig.posId, saveCard)
}
