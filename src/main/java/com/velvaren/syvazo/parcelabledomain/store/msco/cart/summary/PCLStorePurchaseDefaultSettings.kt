/*
 * Holds the default settings for a store cart purchase in Parcelable form. The secondary
 * constructor builds it from the domain StorePurchaseDefaultSettings, and
 * toStorePurchaseDefaultSettings rebuilds that domain object. Nested fields are converted by their
 * own wrappers, including PCLStorePaymentMethodSettings and PCLStorePurchaseInvoiceSettings, which
 * convert in both directions themselves.
 */
package com.velvaren.syvazo.parcelabledomain.store.msco.cart.summary

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.payment.codes.PCLPaymentRequiredCodes
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStorePurchaseDefaultSettings(
    val pclItems: List<PCLStoreOrderItem>,
    val pclAmountToPay: PCLMoney,
    val pclDiscount: PCLMoney?,
    val pclStorePaymentMethodSettings: PCLStorePaymentMethodSettings,
    val pclPaymentRequiredCodes: PCLPaymentRequiredCodes?,
    val pclInvoiceSettings: PCLStorePurchaseInvoiceSettings
) : Parcelable {

    /**
     * Items are wrapped one at a time in list order, so an empty item list gives an empty list.
     * The discount and the payment-required codes stay null when the domain object lacks them.
     */
    constructor(storePurchaseDefaultSettings: StorePurchaseDefaultSettings) : this(
        pclItems = storePurchaseDefaultSettings.items.map { PCLStoreOrderItem(it) },
        pclAmountToPay = PCLMoney(storePurchaseDefaultSettings.amountToPay),
        pclDiscount = storePurchaseDefaultSettings.discount?.let { PCLMoney(it) },
        pclStorePaymentMethodSettings = PCLStorePaymentMethodSettings(
            storePurchaseDefaultSettings.storePaymentMethodSettings
        ),
        pclPaymentRequiredCodes = storePurchaseDefaultSettings.paymentRequiredCodes?.let {
            PCLPaymentRequiredCodes(
                it
            )
        },
        pclInvoiceSettings = PCLStorePurchaseInvoiceSettings(storePurchaseDefaultSettings.invoiceSettings)
    )

    /**
     * Reverses the constructor: each wrapper converts itself, items keep their order, and nullable
     * fields map null to null.
     */
    fun toStorePurchaseDefaultSettings(): StorePurchaseDefaultSettings = StorePurchaseDefaultSettings(
        items = pclItems.map { it.toStoreOrderItem() },
        amountToPay = pclAmountToPay.toMoney(),
        discount = pclDiscount?.toMoney(),
        storePaymentMethodSettings = pclStorePaymentMethodSettings.toStorePaymentMethodSettings(),
        paymentRequiredCodes = pclPaymentRequiredCodes?.toPaymentRequiredCodes(),
        invoiceSettings = pclInvoiceSettings.toStorePurchaseInvoiceSettings()
    )
}
