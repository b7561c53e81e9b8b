/*
 * Parcelable arguments for the instant purchase of a search result. Only the two wrappers declared
 * in the primary constructor are written to the parcel. The domain product is rebuilt from its
 * wrapper once per instance, and the purchase properties read from it.
 */
package com.velvaren.syvazo.instantpurchase.view

import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.parcelabledomain.empikanalytics.PCLSearchHadoopEventData
import com.velvaren.syvazo.parcelabledomain.search.PCLSearchProduct
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The instant purchase of a product bought from the search results: the listed product and its
 * search data, parcelled through their wrappers, with no funds note.
 */
@Parcelize
data class SearchProductInstantPurchaseArgs(
    private val pclProduct: PCLSearchProduct,
    private val pclSearchEventData: PCLSearchHadoopEventData?,
) : InstantPurchaseArgs() {

    /**
     * Lets callers pass domain objects; null search data stays null and gets no wrapper.
     */
    constructor(product: SearchProduct, searchEventData: SearchHadoopEventData?) :
        this(PCLSearchProduct(product), searchEventData?.let(::PCLSearchHadoopEventData))

    /**
     * Left out of the parcel and rebuilt from pclProduct when the args are read back.
     */
    @IgnoredOnParcel
    val product: SearchProduct = pclProduct.toSearchProduct()
    override val productId get() = product.id
    override val merchantId get() = product.merchantId
    override val productTitle get() = product.title.value
    /**
     * first() throws when the product has no thumbnails.
     */
    override val imageUrl get() = product.thumbnails.first()
    override val productCreators get() = product.creators
    override val cartItemId get() = product.cartItemId
    override val productPrice get() = product.productPrice
    override val availableFundsMarkup get() = null
    /**
     * Converted again on every read; null when no search data was given.
     */
    override val searchEventData get() = pclSearchEventData?.toDomain()
}
