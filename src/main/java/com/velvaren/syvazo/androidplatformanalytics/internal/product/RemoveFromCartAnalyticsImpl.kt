/*
 * Maps each remove-from-cart situation to an AnalyticsEvent and logs it through EventLogger inside
 * a lambda. Every public method calls a build function in the companion object, which calls a
 * private extension wrapper, which in turn calls an imported mapper extension. A subscription has
 * two distinct events: one when it is removed and one when the removal is confirmed. The index
 * argument is passed through untouched to the mappers.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.product

import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toRecoOutletRemoveFromCartEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toRecoRemoveFromCartEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toRemoveFromCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toRemoveSelectionEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toSearchRemoveFromCartEvent as searchRemoveFromCartEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toShoppingListRemoveFromCartEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.analytics.BasicWishlistDetails
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.productsearch.SearchTriggerMetadata
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListDetails
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics

class RemoveFromCartAnalyticsImpl(
    private val eventLogger: EventLogger,
) : RemoveFromCartAnalytics {

    override fun trackSubscriptionRemoved(subscription: CartSubscriptionOffer) {
        // Uses the mapper's toRemoveFromCart, while the confirmation path below uses
        // toRemoveSelectionEvent.
        eventLogger.log { buildRemoveFromCart(subscription) }
    }

    override fun trackSubscriptionRemovalConfirmed(subscription: CartSubscriptionOffer) {
        eventLogger.log { buildRemoveSelectionEvent(subscription) }
    }

    override fun trackRecommendedProductRemoved(index: Int, product: RecommendedProduct) {
        // A plain recommendation removal carries no main product, so only the index goes to the
        // mapper.
        eventLogger.log { buildRemoveFromCart(product, index) }
    }

    override fun trackProductRecommendationRemoved(
        index: Int,
        main: Product,
        recommended: RecommendedProduct,
    ) {
        // The builder takes its arguments in a different order from this method. Its wrapper turns
        // them back, so the mapper gets the recommended product as receiver and the main product
        // last.
        eventLogger.log { buildRecoRemoveFromCartEvent(recommended, index, main) }
    }

    override fun trackOutletRecommendationRemoved(
        index: Int,
        main: ProductOutletItems,
        recommended: RecommendedProduct,
    ) {
        // Same reordering as the product case, with the outlet items as the main context.
        eventLogger.log { buildRecoOutletRemoveFromCartEvent(recommended, index, main) }
    }

    override fun trackShoppingListProductRemoved(
        index: Int,
        product: ShoppingListProduct,
        details: UserShoppingListDetails,
    ) {
        // The shopping list details are reduced to a BasicWishlistDetails inside the wrapper, not
        // here.
        eventLogger.log { buildShoppingListRemoveFromCartEvent(product, index, details) }
    }

    override fun trackSearchProductRemoved(
        product: SearchProduct,
        index: Int,
        keyword: String,
        trigger: SearchTriggerMetadata,
    ) {
        // The non-null trigger is widened to the nullable parameter the builder and mapper accept.
        eventLogger.log { buildSearchRemoveFromCartEvent(product, index, keyword, trigger) }
    }

    private companion object {

        private fun CartSubscriptionOffer.toRemoveFromCartWithSelectionEvent(): AnalyticsEvent =
            toRemoveSelectionEvent()

        private fun CartSubscriptionOffer.toRemoveFromCartSubscriptionEvent(): AnalyticsEvent =
            toRemoveFromCart()

        private fun RecommendedProduct.toRemoveFromCartEvent(index: Int): AnalyticsEvent =
            toRemoveFromCart(index)

        /**
         * The inner call resolves to the imported mapper on RecommendedProduct, not back to this
         * function, because its receiver is the recommendation rather than a Product.
         */
        private fun Product.toRecoRemoveFromCartEvent(
            index: Int,
            recommendation: RecommendedProduct,
        ): AnalyticsEvent = recommendation.toRecoRemoveFromCartEvent(index, this)

        /**
         * Like the Product wrapper, the inner call has a RecommendedProduct receiver and so
         * reaches the imported mapper.
         */
        private fun ProductOutletItems.toRecoOutletRemoveFromCartEvent(
            index: Int,
            recommendation: RecommendedProduct,
        ): AnalyticsEvent = recommendation.toRecoOutletRemoveFromCartEvent(index, this)

        private fun ShoppingListProduct.toShoppingListRemoveFromCartEvent(
            index: Int,
            listDataAvailable: UserShoppingListDetails,
        ): AnalyticsEvent = toShoppingListRemoveFromCartEvent(
            index,
            BasicWishlistDetails(
                identifier = listDataAvailable.id.value,
                name = listDataAvailable.name.value
            )
        )

        private fun SearchProduct.toSearchRemoveFromCartEvent(
            index: Int,
            keyword: String,
            trigger: SearchTriggerMetadata?,
        ): AnalyticsEvent = searchRemoveFromCartEvent(
            index = index,
            keyword = keyword,
            trigger = trigger
        )

        fun buildRemoveSelectionEvent(subscription: CartSubscriptionOffer): AnalyticsEvent {
            return subscription.toRemoveFromCartWithSelectionEvent()
        }

        fun buildRemoveFromCart(subscription: CartSubscriptionOffer): AnalyticsEvent {
            return subscription.toRemoveFromCartSubscriptionEvent()
        }

        fun buildRemoveFromCart(product: RecommendedProduct, index: Int): AnalyticsEvent {
            return product.toRemoveFromCartEvent(index)
        }

        fun buildRecoRemoveFromCartEvent(
            recommendation: RecommendedProduct,
            index: Int,
            mainProduct: Product,
        ): AnalyticsEvent {
            return mainProduct.toRecoRemoveFromCartEvent(index, recommendation)
        }

        fun buildRecoOutletRemoveFromCartEvent(
            recommendation: RecommendedProduct,
            index: Int,
            mainProduct: ProductOutletItems,
        ): AnalyticsEvent {
            return mainProduct.toRecoOutletRemoveFromCartEvent(index, recommendation)
        }

        fun buildShoppingListRemoveFromCartEvent(
            product: ShoppingListProduct,
            index: Int,
            listDataAvailable: UserShoppingListDetails,
        ): AnalyticsEvent {
            return product.toShoppingListRemoveFromCartEvent(index, listDataAvailable)
        }

        fun buildSearchRemoveFromCartEvent(
            product: SearchProduct,
            index: Int,
            keyword: String,
            trigger: SearchTriggerMetadata?,
        ): AnalyticsEvent {
            return product.toSearchRemoveFromCartEvent(index, keyword, trigger)
        }
    }
}
