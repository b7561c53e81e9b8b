/*
 * Pairs a redirect WebUrl with the return URL used when adding a payment card.
 */
package com.velvaren.syvazo.domain.payment.paycards

import com.velvaren.syvazo.domain.WebUrl

data class PaymentCardAdditionInfo(
    val redirectUrl: WebUrl,
    val returnUrl: PaymentCardAdditionReturnUrl
)
