/*
 * Parcelable copy of one receipt line (name, total price and quantity) with a constructor from the
 * domain line and a method back to it; PCLStoreReceipt uses both for its product list.
 */
package com.velvaren.syvazo.parcelabledomain.store.msco.cart.receipt

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.cart.receipt.StoreReceiptProduct
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreReceiptProduct(
    val name: String,
    val pclTotalPrice: PCLMoney,
    val quantity: Int
) : Parcelable {

    constructor(receiptProduct: StoreReceiptProduct) : this(
        name = receiptProduct.name,
        pclTotalPrice = PCLMoney(receiptProduct.totalPrice),
        quantity = receiptProduct.quantity
    )

    /**
     * Name and quantity pass through unchanged; only the price needs converting.
     */
    fun toStoreReceiptProduct(): StoreReceiptProduct =
        StoreReceiptProduct(
            name = name,
            totalPrice = pclTotalPrice.toMoney(),
            quantity = quantity
        )

}
