/*
 * Parcelable screen arguments that carry a cart in parcelable form and expose it as a domain
 * StoreCart.
 */
package com.velvaren.syvazo.storepurchase.summary.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.parcelabledomain.store.msco.cart.PCLStoreCart
import kotlinx.parcelize.Parcelize

@Parcelize
class StoreCartSummaryArgs(private val pclStoreCart: PCLStoreCart) : Parcelable {

    /**
     * Only pclStoreCart is parceled; this value is rebuilt from it on every construction,
     * including after unparceling.
     */
    val storeCart: StoreCart = pclStoreCart.toDomain()

    constructor(storeCart: StoreCart) : this(PCLStoreCart(storeCart))
}
