/*
 * Reports product screen actions, such as showing the details, reviews or photos of a product or
 * changing the shopping list. Every public method takes only a ProductId, picks its own product
 * event type, builds one event through buildEvent and passes it to the injected logger. No state
 * is kept between calls.
 */
package com.velvaren.syvazo.hadoop.analytics

import com.velvaren.syvazo.domain.empikanalytics.ProductAnalyticsEvent
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.event.AEProductEventType
import com.velvaren.syvazo.hadoop.logger.HadoopEventLogger
import com.velvaren.syvazo.hadoop.toProductAnalyticsEvent
import com.velvaren.syvazo.hadoop.toProductHadoopEvent
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics

class ProductHadoopAnalyticsImpl(private val logger: HadoopEventLogger) : ProductHadoopAnalytics {

    /**
     * Each call logs one event, and this class does not deduplicate repeated calls for the same
     * id.
     */
    override fun removeFromShoppingList(productId: ProductId) {
        logger.logEvent(buildEvent(productId, AEProductEventType.PRODUCT_REMOVED_FROM_SHOPPING_LIST))
    }

    override fun displayProduct(productId: ProductId) {
        logger.logEvent(buildEvent(productId, AEProductEventType.DISPLAY_PRODUCT))
    }

    override fun addToShoppingList(productId: ProductId) {
        logger.logEvent(buildEvent(productId, AEProductEventType.PRODUCT_ADDED_TO_SHOPPING_LIST))
    }

    override fun displayProductReviews(productId: ProductId) {
        logger.logEvent(buildEvent(productId, AEProductEventType.DISPLAY_PRODUCT_REVIEWS))
    }

    override fun displayProductPhoto(productId: ProductId) {
        logger.logEvent(buildEvent(productId, AEProductEventType.DISPLAY_PRODUCT_PHOTO))
    }

    override fun addReview(productId: ProductId) {
        logger.logEvent(buildEvent(productId, AEProductEventType.PRODUCT_ADD_REVIEW))
    }

    override fun displayProductDetails(productId: ProductId) {
        logger.logEvent(buildEvent(productId, AEProductEventType.DISPLAY_PRODUCT_DETAILS))
    }

    override fun displayProductDescription(productId: ProductId) {
        logger.logEvent(buildEvent(productId, AEProductEventType.DISPLAY_PRODUCT_DESCRIPTION))
    }

    /**
     * This method has the same name as one in the search analytics, but it uses the product event
     * type, and its event carries only the id.
     */
    override fun clickAndCollect(productId: ProductId) {
        logger.logEvent(buildEvent(productId, AEProductEventType.PRODUCT_CLICK_AND_COLLECT))
    }

    override fun searchProductInShop(productId: ProductId) {
        logger.logEvent(buildEvent(productId, AEProductEventType.SEARCH_PRODUCT_IN_SHOP))
    }

    private fun buildEvent(
        productId: ProductId,
        type: AEProductEventType
    ): ProductAnalyticsEvent {
        // Unlike the other analytics classes, this one takes the id itself rather than a data
        // object. The type is attached in the first mapping, and the second mapping yields a
        // ProductAnalyticsEvent.
        return productId.toProductHadoopEvent(type).toProductAnalyticsEvent()
    }
}
