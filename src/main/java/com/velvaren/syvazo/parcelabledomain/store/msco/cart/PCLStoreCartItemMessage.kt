package com.velvaren.syvazo.parcelabledomain.store.msco.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.cart.StoreCartItemMessage
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreCartItemMessage(
    val pclText: PCLMarkupString
): Parcelable {

    constructor(message: StoreCartItemMessage): this(PCLMarkupString(message.message))

    fun toDomain(): StoreCartItemMessage = StoreCartItemMessage(pclText.toMarkupString())
}
