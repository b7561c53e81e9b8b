package com.velvaren.syvazo.cc.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.parcelabledomain.product.PCLProduct
import com.velvaren.syvazo.parcelabledomain.store.PCLStore
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The thank-you page's arguments: the product just reserved and the store where it waits, held in
 * their parcelable forms and rebuilt as [product] and [store].
 */
@Parcelize
data class CCThankYouPageArgs(
    private val pclProduct: PCLProduct,
    private val pclStore: PCLStore,
) : Parcelable {

    constructor(product: Product, store: Store) : this(PCLProduct(product), PCLStore(store))

    @IgnoredOnParcel
    val product: Product = pclProduct.toDomain()

    @IgnoredOnParcel
    val store: Store = pclStore.toStore()
}
