/*
 * Parcelable form of a newly added payment card: the masked number and first payment token go
 * through their own wrapper types, while the scanned and saved flags pass through unchanged.
 */
package com.velvaren.syvazo.parcelabledomain.payment.paycards

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.paycards.NewPaymentCard
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLNewPaymentCard(
    val pclMaskedCardNumber: PCLPaymentCardNumber,
    val pclToken: PCLFirstPaymentToken,
    val wasScanned: Boolean,
    val isSavedToUserAccount: Boolean
) : Parcelable {

    /**
     * Named arguments keep the two Boolean flags from being swapped, since they share a type and
     * sit next to each other.
     */
    constructor(newPaymentCard: NewPaymentCard) : this(
        pclMaskedCardNumber = PCLPaymentCardNumber(newPaymentCard.maskedCardNumber),
        pclToken = PCLFirstPaymentToken(newPaymentCard.token),
        wasScanned = newPaymentCard.wasScanned,
        isSavedToUserAccount = newPaymentCard.isSavedToUserAccount
    )

    /**
     * Rebuilds the domain card by converting each wrapped part back; this mapping mirrors the
     * secondary constructor field for field.
     */
    fun toNewPaymentCard() = NewPaymentCard(
        maskedCardNumber = pclMaskedCardNumber.toPaymentCardNumber(),
        token = pclToken.toFirstPaymentToken(),
        wasScanned = wasScanned,
        isSavedToUserAccount = isSavedToUserAccount
    )
}
