/*
 * Pairs a stored payment card with the input it was created from. The getters read the uid,
 * scanned flag and saved flag from the wrapped objects on each access.
 */
package com.velvaren.syvazo.payment.paycard.list.model

import com.velvaren.syvazo.domain.payment.paycards.NewPaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid

data class NewlyAddedPaymentCardData(
    val paymentCard: PaymentCard,
    val newPaymentCard: NewPaymentCard,
) {
    val paymentCardUid: PaymentCardUid? get() = paymentCard.uid
    val isScanned: Boolean get() = newPaymentCard.wasScanned
    val isSaved: Boolean get() = newPaymentCard.isSavedToUserAccount
}
