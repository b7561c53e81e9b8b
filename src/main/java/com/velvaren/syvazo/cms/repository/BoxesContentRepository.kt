/*
 * Passes box, product and slider content requests straight through to Network, one Network call
 * per method, and returns whatever that call returns with no caching or extra state. Only
 * getSliderContent changes the result, by attaching the recommendation data to each item it
 * receives.
 */
package com.velvaren.syvazo.cms.repository

import com.velvaren.syvazo.cms.mapper.withRecommendations
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.ixlera.boxes.slider.model.ProductRecommendations

class BoxesContentRepository(
    private val network: Network
) {

    /**
     * Either id may be null. Both go to Network unchanged, so Network decides how a missing id is
     * handled.
     */
    fun loadProductCategoryContent(productId: ProductId?, productCategoryId: ProductCategoryId?) =
        network.fetchProductInCategory(productId, productCategoryId)

    fun loadBoxContent(boxId: BoxId) = network.fetchBoxItems(boxId)

    fun loadMerchantBoxProduct(
        productId: ProductId,
        boxId: BoxId,
        merchantId: MerchantId?
    ) = network.fetchProductDetails(productId, boxId, merchantId)

    fun loadBoxProductOffer(productId: ProductId, boxId: BoxId, merchantId: MerchantId?) =
        network.fetchProductOffer(productId, boxId, merchantId)

    fun loadBoxProductCard(productId: ProductId, boxId: BoxId, merchantId: MerchantId?) =
        network.fetchProductPrice(productId, boxId, merchantId)

    fun loadBoxProductDetails(productId: ProductId, boxId: BoxId, merchantId: MerchantId?) =
        network.fetchProductOfferStatus(productId, boxId, merchantId)

    fun loadBoxItems(boxId: BoxId) = network.fetchBoxOffers(boxId)

    fun loadBoxRecommendations(boxId: BoxId) = network.fetchBoxStock(boxId)

    /**
     * Requests only the ids listed in data.products, then maps each SliderContent through
     * withRecommendations using that same data object.
     */
    fun getSliderContent(data: ProductRecommendations) =
        network.fetchProductsByIds(data.products)
            .map { content: SliderContent -> content.withRecommendations(data) }

    /**
     * Same fetch as getSliderContent, but the items come back without recommendation data.
     */
    fun loadProductsContent(products: Collection<ProductId>) =
        network.fetchProductsByIds(products)

    fun loadBoxSummary(boxId: BoxId) = network.fetchBoxAvailability(boxId)
}
