/*
 * These helpers run the given block only when the args are non-null and carry the matching open
 * intention, so a null receiver runs nothing.
 */
package com.velvaren.syvazo.payment.paycard.list.view

fun PaymentCardsListArgs?.runIfAddPaymentCard(runnable: () -> Unit) {
    if (this?.openIntention == OpenIntention.ADD_PAYMENT_CARD) {
        runnable.invoke()
    }
}

fun PaymentCardsListArgs?.runIfUseAnotherPaymentCard(runnable: () -> Unit) {
    if (this?.openIntention == OpenIntention.USE_ANOTHER_PAYMENT_CARD) {
        runnable.invoke()
    }
}
