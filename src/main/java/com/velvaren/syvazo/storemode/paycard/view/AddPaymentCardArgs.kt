/*
 * Carries the optional one-click card payment method into the add-card screen as a Parcelable,
 * storing only the parcelable form and rebuilding the domain form from it.
 */
package com.velvaren.syvazo.storemode.paycard.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLOneClickCreditCardChosenPaymentMethod
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPaymentCardArgs(val pclChosenPaymentMethod: PCLOneClickCreditCardChosenPaymentMethod?) : Parcelable {

    constructor(chosenPaymentMethod: OneClickCreditCardChosenPaymentMethod?) : this(chosenPaymentMethod?.let(::PCLOneClickCreditCardChosenPaymentMethod)) {
    }

    /**
     * Left out of the parcel and recomputed from pclChosenPaymentMethod each time an instance is
     * built, including after unparceling; it is null when no method was passed.
     */
    @IgnoredOnParcel
    val chosenPaymentMethod: OneClickCreditCardChosenPaymentMethod? = pclChosenPaymentMethod?.toDomain()
}
