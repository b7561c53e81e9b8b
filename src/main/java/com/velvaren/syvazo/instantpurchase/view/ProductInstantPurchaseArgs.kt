/*
 * Carries a regular product into the instant-purchase screen, built from a single Product instead
 * of separate items and offer. Only the product and search-data wrappers are parcelled. The domain
 * Product is rebuilt from its wrapper when the object is created, and every override reads from
 * it. Offer-based values go through currentOffer, so they become null when the product has no
 * current offer.
 */
package com.velvaren.syvazo.instantpurchase.view

import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.parcelabledomain.empikanalytics.PCLSearchHadoopEventData
import com.velvaren.syvazo.parcelabledomain.product.PCLProduct
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductInstantPurchaseArgs(
    private val pclProduct: PCLProduct,
    private val pclSearchHadoopEventData: PCLSearchHadoopEventData?,
) : InstantPurchaseArgs(), PurchaseWithRecommendations {

    /**
     * Unlike the outlet variant, search data has no default, so callers must pass it explicitly,
     * even when it is null.
     */
    constructor(
        product: Product,
        searchHadoopEventData: SearchHadoopEventData?,
    ) : this(PCLProduct(product), searchHadoopEventData?.let { PCLSearchHadoopEventData(it) })

    /**
     * Outside the primary constructor, so it is not parcelled and is rebuilt from pclProduct on
     * every construction.
     */
    val product: Product = pclProduct.toDomain()
    override val productId = product.id
    override val merchantId = product.currentOffer?.merchantId
    override val productTitle = product.title.value
    override val imageUrl = product.images.main
    override val productCreators = product.creators
    /**
     * Taken from the product, not the offer, so it stays non-null even without a current offer.
     */
    override val productPrice = product.currentProductPrice
    override val cartItemId = product.currentOffer?.cartItemId
    override val availableFundsMarkup = product.availableFundsInfo?.information
    /**
     * An empty list when the product has no recommendations, so the index lookup returns null.
     */
    override val recommendations = product.recommendations?.products ?: emptyList()
    override val recommendedProductsType = product.recommendations?.type
    override val recommendationsMarkup = product.recommendations?.title
    val recommendedProducts = product.recommendations
    override val searchEventData = pclSearchHadoopEventData?.toDomain()
    /**
     * Throws IllegalArgumentException when read if there
     * is no current offer or it has no cartItemId.
     */
    val requiredCartItemId get() = requireNotNull(cartItemId)

    // Returns null when the recommendations exist but hold no product of the cart item.
    fun findRecommendedProduct(cartItem: LocalCartItem): RecommendedProduct? =
        recommendedProducts?.products?.firstOrNull { it.cartItemId == cartItem.id }
}
