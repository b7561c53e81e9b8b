/*
 * Carries the chosen product, store, price, reservation-flow flag and optional search origin
 * between screens as a Parcelable. Only the wrappers in the primary constructor go into the
 * parcel. The domain values are rebuilt from them in the class body.
 */
package com.velvaren.syvazo.cc.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.parcelabledomain.empikanalytics.PCLSearchHadoopEventData
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import com.velvaren.syvazo.parcelabledomain.store.PCLStore
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CCFormArgs(
    private val pclProductId: PCLProductId,
    private val pclChosenStore: PCLStore,
    private val pclStorePrice: PCLProductPrice,
    val isStoreReservationFlow: Boolean,
    private val pclSearchOrigin: PCLSearchHadoopEventData?,
) : Parcelable {

    /**
     * Wraps domain objects for parcelling; callers may omit the flag, which becomes false, and the
     * origin, which stays null.
     */
    constructor(
        productId: ProductId,
        chosenStore: Store,
        storePrice: ProductPrice,
        isStoreReservationFlow: Boolean = false,
        searchOrigin: SearchHadoopEventData? = null,
    ) : this(
        PCLProductId(productId),
        PCLStore(chosenStore),
        PCLProductPrice(storePrice),
        isStoreReservationFlow,
        searchOrigin?.let(::PCLSearchHadoopEventData),
    )

    /**
     * Parcelize writes only primary constructor values, so this and the fields below are
     * recomputed whenever an instance is built, including on unparcelling.
     */
    @IgnoredOnParcel
    val productId: ProductId = pclProductId.toDomain()

    @IgnoredOnParcel
    val store: Store = pclChosenStore.toStore()

    @IgnoredOnParcel
    val price: ProductPrice = pclStorePrice.toDomain()

    @IgnoredOnParcel
    val searchOrigin: SearchHadoopEventData? = pclSearchOrigin?.toDomain()
}
