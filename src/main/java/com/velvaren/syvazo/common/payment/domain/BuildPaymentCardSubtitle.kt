/*
 * Builds a display label for a payment card from a string resource, filled with the card's last
 * digits and its formatted expiration date.
 */
package com.velvaren.syvazo.common.payment.domain

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard

class BuildPaymentCardSubtitle {

    fun cardSubtitle(card: PaymentCard): Label =
        Label.fromResource(R.string.s, card.number.lastDigits, card.expirationDateInCardFormat.toLabel())
}
