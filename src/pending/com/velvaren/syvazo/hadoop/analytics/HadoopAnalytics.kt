/*
 * Implements product analytics by turning each tracked event into a parameter set with the hadoop
 * extension builders and passing it to HadoopEventLogger. Three builder shapes are used: product
 * data, brand data, and a product id with an optional search id and page. Every call logs one
 * event right away, except trackOrders, which logs one PRODUCT_ORDERED event per item across all
 * orders. The logger is the only state the class holds.
 */
package com.velvaren.syvazo.hadoop.analytics

import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsBrandData
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsPageType
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsProductData
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.event.AEActionType
import com.velvaren.syvazo.hadoop.logger.HadoopEventLogger
import com.velvaren.syvazo.hadoop.toBrandParameters
import com.velvaren.syvazo.hadoop.toProductIdParameters
import com.velvaren.syvazo.hadoop.toProductParameters
import com.velvaren.syvazo.hadoop.toProductParametersWithPosition
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import java.util.UUID

class HadoopAnalytics(private val logger: HadoopEventLogger) : ProductHadoopAnalytics {

    override fun trackDisplayProduct(data: VelvarenAnalyticsProductData) {
        // Events that carry full product data build their parameters from that data plus the
        // action type.
        logger.log(data.toProductParameters(AEActionType.DISPLAY_PRODUCT))
    }

    override fun trackDisplayListingItem(data: VelvarenAnalyticsProductData) {
        logger.log(data.toProductParameters(AEActionType.DISPLAY_LISTING_ITEM))
    }

    override fun trackRemoveProductFromCart(
        id: ProductId,
        searchId: UUID?,
        positionOrder: Int?,
        page: VelvarenAnalyticsPageType?
    ) {
        // Only this event goes through the position-aware builder, which takes positionOrder
        // together with the search id and page.
        logger.log(
            toProductParametersWithPosition(
                AEActionType.PRODUCT_REMOVE_FROM_CART,
                id,
                searchId,
                positionOrder,
                page
            )
        )
    }

    override fun trackAddProductToShoppingList(id: ProductId, page: VelvarenAnalyticsPageType?) {
        // page is passed by name because the builder's search id parameter comes before it and
        // keeps its default here.
        logger.log(
            toProductIdParameters(AEActionType.PRODUCT_ADDED_TO_SHOPPING_LIST, id, page = page)
        )
    }

    override fun trackOrders(orders: List<CartOrder>) {
        // Example: two orders with three items and one item log four PRODUCT_ORDERED events. An
        // empty list, or orders with no items, log nothing. Each item entry gives exactly one
        // event.
        orders.forEach { order ->
            order.items.forEach { entry ->
                trackProductOrdered(entry.productId)
            }
        }
    }

    override fun trackDisplayProductPhoto(id: ProductId, page: VelvarenAnalyticsPageType?) {
        logger.log(
            toProductIdParameters(AEActionType.DISPLAY_PRODUCT_PHOTO, id, page = page)
        )
    }

    override fun trackAddReview(id: ProductId, page: VelvarenAnalyticsPageType?) {
        logger.log(toProductIdParameters(AEActionType.PRODUCT_ADD_REVIEW, id, page = page))
    }

    override fun trackClickProductInBox(data: VelvarenAnalyticsProductData) {
        logger.log(data.toProductParameters(AEActionType.CLICK_PRODUCT_IN_BOX))
    }

    override fun trackDisplayProductDetails(id: ProductId, page: VelvarenAnalyticsPageType?) {
        logger.log(
            toProductIdParameters(AEActionType.DISPLAY_PRODUCT_DETAILS, id, page = page)
        )
    }

    override fun trackSearchProductInShop(
        id: ProductId,
        searchId: UUID?,
        page: VelvarenAnalyticsPageType?
    ) {
        // Here the search id fills the third argument, which the other id-based events leave at
        // its default.
        logger.log(
            toProductIdParameters(AEActionType.SEARCH_PRODUCT_IN_SHOP, id, searchId, page = page)
        )
    }

    override fun trackShowBrand(data: VelvarenAnalyticsBrandData) {
        // Brand events use the brand builder rather than a product one, with SHOW_BRAND and
        // CLICK_BRAND as the only two action types.
        logger.log(data.toBrandParameters(AEActionType.SHOW_BRAND))
    }

    override fun trackAutocompleteShowProduct(data: VelvarenAnalyticsProductData) {
        logger.log(data.toProductParameters(AEActionType.AUTOCOMPLETE_SHOW_PRODUCT))
    }

    override fun trackAddProductToCart(data: VelvarenAnalyticsProductData) {
        logger.log(data.toProductParameters(AEActionType.PRODUCT_ADD_TO_CART))
    }

    override fun trackClickBrand(data: VelvarenAnalyticsBrandData) {
        logger.log(data.toBrandParameters(AEActionType.CLICK_BRAND))
    }

    override fun trackDisplayProductDescription(id: ProductId, page: VelvarenAnalyticsPageType?) {
        logger.log(
            toProductIdParameters(AEActionType.DISPLAY_PRODUCT_DESCRIPTION, id, page = page)
        )
    }

    override fun trackRemoveProductFromShoppingList(id: ProductId, page: VelvarenAnalyticsPageType?) {
        logger.log(
            toProductIdParameters(AEActionType.PRODUCT_REMOVED_FROM_SHOPPING_LIST, id, page = page)
        )
    }

    override fun trackAutocompleteClickProduct(data: VelvarenAnalyticsProductData) {
        logger.log(data.toProductParameters(AEActionType.AUTOCOMPLETE_CLICK_PRODUCT))
    }

    override fun trackShowProductInBox(data: VelvarenAnalyticsProductData) {
        logger.log(data.toProductParameters(AEActionType.SHOW_PRODUCT_IN_BOX))
    }

    override fun trackDisplayProductReviews(id: ProductId, page: VelvarenAnalyticsPageType?) {
        logger.log(
            toProductIdParameters(AEActionType.DISPLAY_PRODUCT_REVIEWS, id, page = page)
        )
    }

    /**
     * This method is public but does not override the interface. It logs with no page or search
     * id, leaving both builder arguments at their defaults, and trackOrders calls it once per
     * item.
     */
    fun trackProductOrdered(productId: ProductId) {
        logger.log(toProductIdParameters(AEActionType.PRODUCT_ORDERED, productId))
    }
}
