/*
 * Carries a store order's payment settings as a Parcelable and rebuilds the domain
 * StoreOrderPaymentSettings from it; PCLStoreReceipt embeds it and calls both conversions. Invoice
 * id, supplementary method name and payment operator are optional, while the chosen method and
 * return URL are required.
 */
package com.velvaren.syvazo.parcelabledomain.store.msco.cart.summary

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreOrderPaymentSettings
import com.velvaren.syvazo.parcelabledomain.address.invoice.PCLInvoiceId
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentReturnUrl
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreOrderPaymentSettings(
    val pclInvoiceId: PCLInvoiceId?,
    val pclChosenPaymentMethod: PCLChosenPaymentMethod,
    val supplementPaymentMethodName: String?,
    val pclPaymentReturnUrl: PCLPaymentReturnUrl,
    val paymentOperator: PaymentOperator?
) : Parcelable {

    /**
     * A missing invoice id stays null. The chosen method goes through a fromDomain factory instead
     * of a constructor, and the name and operator are copied unchanged.
     */
    constructor(settings: StoreOrderPaymentSettings): this(
        pclInvoiceId = settings.invoiceId?.let { PCLInvoiceId(it) },
        pclChosenPaymentMethod = PCLChosenPaymentMethod.fromDomain(settings.chosenPaymentMethod),
        supplementPaymentMethodName = settings.supplementPaymentMethodName,
        pclPaymentReturnUrl = PCLPaymentReturnUrl(settings.paymentReturnUrl),
        paymentOperator = settings.paymentOperator
    )

    /**
     * Reverses the constructor field for field, so each optional field comes back null exactly
     * when it went in null.
     */
    fun toStoreOrderPaymentSettings(): StoreOrderPaymentSettings =
        StoreOrderPaymentSettings(
            invoiceId = pclInvoiceId?.toInvoiceId(),
            chosenPaymentMethod = pclChosenPaymentMethod.toDomain(),
            supplementPaymentMethodName = supplementPaymentMethodName,
            paymentReturnUrl = pclPaymentReturnUrl.toDomain(),
            paymentOperator = paymentOperator
        )

}
