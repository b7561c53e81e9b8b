/*
 * Parcelable form of a stored payment card: uid and number go through their own Parcelable
 * wrappers, while issuer, card name, expiry string and blocked flag pass through unchanged in both
 * directions.
 */
package com.velvaren.syvazo.parcelabledomain.payment.paycards

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardIssuer
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPaymentCard(
    val uid: PCLPaymentCardUid,
    val number: PCLPaymentCardNumber,
    val issuer: PaymentCardIssuer,
    val cardName: String,
    val expirationDateInCardFormat: String,
    val blocked: Boolean
) : Parcelable {

    /**
     * Positional arguments must follow the primary constructor's order; cardName and
     * expirationDateInCardFormat are both Strings, so swapping them would still compile.
     */
    constructor(paymentCard: PaymentCard) : this(
        PCLPaymentCardUid(paymentCard.uid),
        PCLPaymentCardNumber(paymentCard.number),
        paymentCard.issuer,
        paymentCard.cardName,
        paymentCard.expirationDateInCardFormat,
        paymentCard.blocked
    )

    /**
     * The expiry string is handed back exactly as it was stored, with no parsing or reformatting.
     */
    fun toPaymentCard() = PaymentCard(
        uid = uid.toPaymentCardUid(),
        number = number.toPaymentCardNumber(),
        issuer = issuer,
        cardName = cardName,
        expirationDateInCardFormat = expirationDateInCardFormat,
        blocked = blocked
    )
}
