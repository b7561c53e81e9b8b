/*
 * Parcelable arguments for the BLIK processing sheet, carrying the payment id, the chosen payment
 * method and a single-order flag. Only the primary constructor values go into the parcel, and the
 * domain paymentId and chosenPaymentMethod are rebuilt from their parcelable forms whenever the
 * object is created or restored.
 */
package com.velvaren.syvazo.purchase.summary.blik.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.payment.PaymentId
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.purchase.payment.PCLPaymentId
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlikProcessingSheetArgs(
    private val pclPaymentId: PCLPaymentId,
    private val pclChosenPaymentMethod: PCLChosenPaymentMethod,
    val isSingleOrder: Boolean
) : Parcelable {

    val paymentId: PaymentId = pclPaymentId.toDomain()
    val chosenPaymentMethod: ChosenPaymentMethod = pclChosenPaymentMethod.toDomain()

    constructor(
        paymentId: PaymentId,
        chosenPaymentMethod: ChosenPaymentMethod,
        isSingleOrder: Boolean
    ) : this(
        pclPaymentId = PCLPaymentId(paymentId),
        pclChosenPaymentMethod = PCLChosenPaymentMethod.fromDomain(chosenPaymentMethod),
        isSingleOrder = isSingleOrder
    )
}
