package com.velvaren.syvazo.storepurchase.thankyou.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.cart.receipt.StoreReceipt
import com.velvaren.syvazo.parcelabledomain.store.msco.cart.receipt.PCLStoreReceipt
import kotlinx.parcelize.Parcelize

/** The receipt that the thank-you screen shows, parcelled through its wrapper. */
@Parcelize
data class StoreThankYouArgs(private val pclReceipt: PCLStoreReceipt) : Parcelable {
    constructor(receipt: StoreReceipt) : this(PCLStoreReceipt(receipt))

    val receipt: StoreReceipt get() = pclReceipt.toStoreReceipt()
}
