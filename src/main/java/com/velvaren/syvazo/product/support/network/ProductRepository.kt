/*
 * Exposes product data to callers as resource observables, drawing on two sources. The general
 * Network serves product, offer, cart item and simplified product requests, and ProductNetwork
 * serves reviews, boxes, outlet items and variant prices. Each method forwards its arguments
 * unchanged and converts the returned reactive type with toResourceObservable. The class adds no
 * caching or state of its own.
 */
package com.velvaren.syvazo.product.support.network

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductNoticeType
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.product.support.domain.ProductNewReview

class ProductRepository(
    private val network: Network,
    private val productNetwork: ProductNetwork,
) {

    /**
     * The Single of Unit from ProductNetwork becomes a resource observable, so callers see only
     * the progress and outcome of the submission.
     */
    fun submitReview(productId: ProductId, review: ProductNewReview) =
        productNetwork.submitReview(productId, review)
            .toResourceObservable()

    fun fetchOffer(offerId: String) = network.fetchOffer(offerId).toResourceObservable()

    /**
     * All the filter arguments except productId are optional and are forwarded as given.
     * noticeType is passed under the name productNoticeType.
     */
    fun getProduct(
        productId: ProductId,
        merchantId: MerchantId?,
        cartItemId: CartItemId?,
        isSponsored: Boolean?,
        sourceUrl: String?,
        noticeType: ProductNoticeType?
    ) = network.requestProduct(
        productId = productId,
        merchantId = merchantId,
        cartItemId = cartItemId,
        isSponsored = isSponsored,
        sourceUrl = sourceUrl,
        productNoticeType = noticeType,
    ).toResourceObservable()

    fun removeFromCart(productId: ProductId, cartItemId: CartItemId) =
        network.fetchCartItem(productId, cartItemId)
            .toResourceObservable()

    /**
     * A null merchantId is passed through to ProductNetwork, which forwards it to the service as
     * null.
     */
    fun fetchBoxes(productId: ProductId, merchantId: MerchantId?) =
        productNetwork.fetchBoxes(productId, merchantId)
            .toResourceObservable()

    fun fetchOutletItems(productId: ProductId, cartItemId: CartItemId) =
        productNetwork.fetchOutletItems(productId, cartItemId)
            .toResourceObservable()

    /**
     * The spread operator passes the vararg array on as separate ids, so ProductNetwork joins
     * exactly the ids given here into its comma-separated request.
     */
    fun fetchVariantPrices(vararg productIds: ProductId) =
        productNetwork.fetchVariantPrices(*productIds)
            .toResourceObservable()

    /**
     * Returns the simplified product (a scanned code's product) for this id, wrapped like the other calls.
     */
    fun fetchProduct(productId: ProductId) =
        network.fetchSimplifiedProduct(productId).toResourceObservable()
}
