/*
 * Wraps a store receipt in an Android Parcelable form so it can travel in a Bundle or Intent, and
 * turns it back into the domain receipt. The secondary constructor maps each domain field to its
 * parcelable wrapper, and toStoreReceipt reverses each mapping field by field.
 */
package com.velvaren.syvazo.parcelabledomain.store.msco.cart.receipt

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.cart.receipt.StoreReceipt
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.store.msco.cart.PCLStoreCart
import com.velvaren.syvazo.parcelabledomain.store.msco.cart.summary.PCLStoreOrderPaymentSettings
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreReceipt(
    val pclProducts: List<PCLStoreReceiptProduct>,
    val pclDiscount: PCLMoney?,
    val pclTotalPrice: PCLMoney,
    val pclStoreCart: PCLStoreCart,
    val pclSettings: PCLStoreOrderPaymentSettings
) : Parcelable {

    /**
     * A null discount stays null instead of being wrapped. Products are converted one by one in
     * their original order, so an empty list stays empty.
     */
    constructor(receipt: StoreReceipt) : this(
        pclProducts = receipt.products.map(::PCLStoreReceiptProduct),
        pclDiscount = receipt.discount?.let(::PCLMoney),
        pclTotalPrice = PCLMoney(receipt.totalPrice),
        pclStoreCart = PCLStoreCart(receipt.storeCart),
        pclSettings = PCLStoreOrderPaymentSettings(receipt.paymentSettings)
    )

    /**
     * Applies the constructor's mapping in reverse, rebuilding nested objects through their own
     * converters, so any field added here must also be added to the constructor.
     */
    fun toStoreReceipt(): StoreReceipt =
        StoreReceipt(
            products = pclProducts.map(PCLStoreReceiptProduct::toStoreReceiptProduct),
            discount = pclDiscount?.toMoney(),
            totalPrice = pclTotalPrice.toMoney(),
            storeCart = pclStoreCart.toDomain(),
            paymentSettings = pclSettings.toStoreOrderPaymentSettings()
        )

}
