/*
 * Carries an outlet offer of a product into the instant-purchase screen. The primary constructor
 * holds only parcelable wrappers, which is what Parcelize writes. The secondary constructor builds
 * those wrappers from domain objects. When an instance is created, the wrappers are turned back
 * into domain items and an offer once. Every override then reads from those two results: product
 * data and recommendations from the items, and merchant, cart item and price from the offer.
 */
package com.velvaren.syvazo.instantpurchase.view

import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.parcelabledomain.empikanalytics.PCLSearchHadoopEventData
import com.velvaren.syvazo.parcelabledomain.product.outlet.PCLOutletOffer
import com.velvaren.syvazo.parcelabledomain.product.outlet.PCLProductOutletItems
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutletProductInstantPurchaseArgs(
    private val pclProduct: PCLProductOutletItems,
    private val pclOutlet: PCLOutletOffer,
    private val pclSearchHadoopEventData: PCLSearchHadoopEventData?,
) : InstantPurchaseArgs(), PurchaseWithRecommendations {

    /**
     * Search data defaults to null, which makes eventContext PRODUCT.
     */
    constructor(
        product: ProductOutletItems,
        outlet: OutletOffer,
        searchHadoopEventData: SearchHadoopEventData? = null,
    ) : this(
        PCLProductOutletItems(product),
        PCLOutletOffer(outlet),
        searchHadoopEventData?.let { PCLSearchHadoopEventData(it) },
    )

    /**
     * Not a primary-constructor property, so Parcelize does not write it; it is rebuilt from the
     * wrapper each time an instance is created, including after unparcelling.
     */
    val outletItems: ProductOutletItems = pclProduct.toProductOutletItems()
    val outletOffer: OutletOffer = pclOutlet.toOutletOffer()

    override val productCreators = outletItems.creators
    override val productId = outletItems.productId
    override val merchantId = outletOffer.offer.merchantInfo.merchantId
    override val productTitle = outletItems.title.value
    override val cartItemId = outletOffer.offer.cartItemId
    override val imageUrl = outletItems.imageUrl
    /**
     * Falls back to an empty list rather than null, so findRecommendationMetadata simply finds no
     * match when there are no recommendations.
     */
    override val recommendations = outletItems.recommendations?.products ?: emptyList()
    override val recommendedProductsType = outletItems.recommendations?.type
    override val recommendationsMarkup = outletItems.recommendations?.title
    /**
     * Kept as the nullable whole for findRecommendedProduct, which returns only the product,
     * whereas findRecommendationMetadata also reports its index.
     */
    val recommendedProducts = outletItems.recommendations
    override val productPrice = outletOffer.price
    override val availableFundsMarkup = outletItems.availableFundsInfo?.information
    override val searchEventData = pclSearchHadoopEventData?.toDomain()

    // Returns null when the recommendations are missing or hold no product of the cart item.
    fun findRecommendedProduct(cartItem: LocalCartItem): RecommendedProduct? =
        recommendedProducts?.products?.firstOrNull { it.cartItemId == cartItem.id }
}
