package com.velvaren.syvazo.payment.method.model

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import kotlinx.parcelize.Parcelize

/**
 * The payment method the user picked on a payment screen, handed back to the screen that asked
 * for it in a fragment result.
 */
@Parcelize
internal data class ChosenPaymentMethodResult(
    private val pclChosenPaymentMethod: PCLChosenPaymentMethod,
) : Parcelable {
    val chosenPaymentMethod: ChosenPaymentMethod get() = pclChosenPaymentMethod.toDomain()

    constructor(chosenPaymentMethod: ChosenPaymentMethod) : this(PCLChosenPaymentMethod.fromDomain(chosenPaymentMethod))
}
