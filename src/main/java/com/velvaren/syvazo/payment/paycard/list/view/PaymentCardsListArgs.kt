/*
 * Holds the arguments for the payment-cards list screen as a Parcelable. The card method is kept
 * in its parcelable wrapper form, and its domain form is rebuilt from that wrapper. The secondary
 * constructor lets callers pass the domain method and wraps it for them.
 */
package com.velvaren.syvazo.payment.paycard.list.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.method.CreditCardPaymentMethod
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLCreditCardPaymentMethod
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentCardsListArgs(
    private val pclPaymentMethod: PCLCreditCardPaymentMethod,
    val paymentOperator: PaymentOperator,
    val purchaseSource: PurchaseSource,
    val openIntention: OpenIntention?,
) : Parcelable {

    /**
     * Not written to the parcel, because the initializer runs again whenever an instance is
     * created, including when one is rebuilt from a parcel.
     */
    @IgnoredOnParcel
    val creditCardPaymentMethod = pclPaymentMethod.toDomainCreditCard()

    constructor(
        paymentMethod: CreditCardPaymentMethod,
        paymentOperator: PaymentOperator,
        purchaseSource: PurchaseSource,
        openIntention: OpenIntention?,
    ) : this(
        pclPaymentMethod = PCLCreditCardPaymentMethod.fromDomain(paymentMethod),
        paymentOperator = paymentOperator,
        purchaseSource = purchaseSource,
        openIntention = openIntention,
    )
}
