/*
 * Logs analytics for the upsell product list shown in the cart. Each call turns BoxProduct entries
 * into ProductCommonData carrying a 1-based position, a fixed list id and name, and the caller's
 * promotion fields. It then wraps them in a cart-sourced UPSELL list event for EventLogger.
 * Single-item calls find the item's position by looking it up in the full list, while the
 * promotion-view call maps the whole list at once. The only state kept is the logger.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.AddToCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.RemoveFromCart
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.ViewItemList
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toProductCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AEListType
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.UpsellAnalytics

internal class UpsellAnalyticsImpl(
    private val eventLogger: EventLogger,
) : UpsellAnalytics {

    override fun trackUpsellViewed(
        items: List<BoxProduct>,
        item: BoxProduct,
        promotionId: OrderPromotionId?,
        promotionName: String?,
        promotionDescription: String?
    ) {
        val productData = item.toProductCommonData(items.indexOf(item), promotionId, promotionName, promotionDescription)
        eventLogger.log {
            createAddToCartEvent(
                productData = productData,
            )
        }

    }

    override fun trackUpsellItemClicked(
        items: List<BoxProduct>,
        item: BoxProduct,
        promotionId: OrderPromotionId?,
        promotionName: String?,
        promotionDescription: String?
    ) {
        // indexOf compares by equality and returns -1 when item is not in items, which the
        // position step turns into 0. With equal duplicates, the first match's position is used.
        val productData = item.toProductCommonData(items.indexOf(item), promotionId, promotionName, promotionDescription)
        eventLogger.log {
            createSelectItemEvent(
                productData = productData,
            )
        }
    }

    override fun trackUpsellPromotionViewed(
        items: List<BoxProduct>,
        promotionId: OrderPromotionId?,
        promotionName: String?,
        promotionDescription: String?
    ) {
        // mapIndexed takes each product's position from its own index, so equal duplicates get
        // distinct positions here, unlike the indexOf lookups. An empty list still reaches
        // eventLogger.log, with no items.
        items.mapIndexed { index, product -> product.toProductCommonData(index, promotionId, promotionName, promotionDescription) }.let {
            eventLogger.log {
                createViewItemListEvent(productsData = it)
            }
        }
    }

    override fun trackUpsellItemAdded(
        items: List<BoxProduct>,
        item: BoxProduct,
        promotionId: OrderPromotionId?,
        promotionName: String?,
        promotionDescription: String?
    ) {
        val productData = item.toProductCommonData(items.indexOf(item), promotionId, promotionName, promotionDescription)
        eventLogger.log {
            createAddToCartEvent(
                productData = productData,
            )
        }
    }

    /**
     * With three arguments this call resolves to the imported mapper, not this four-parameter
     * overload, so it does not recurse. The 0-based index becomes a 1-based position (index 2
     * gives 3), and copy then overwrites the promotion id, name and label with the caller's
     * values, null included.
     */
    private fun BoxProduct.toProductCommonData(
        index: Int,
        promotionId: OrderPromotionId?,
        promotionName: String?,
        promotionDescription: String?
    ): ProductCommonData =
        toProductCommonData(index + 1, "dobierz produkty", "dobierz produkty")
            .copy(promotionId = promotionId, promotionName = promotionName, promotionLabel = promotionDescription)

    /**
     * Every builder here sets listType UPSELL, listSource CART and the same list id and name, so
     * all upsell events fall into one list; only the items differ.
     */
    private companion object {
        private fun createAddToCartEvent(
            productData: ProductCommonData,
        ): AnalyticsEvent {
            return AddToCart(
                listType = AEListType.UPSELL,
                listSource = AEListSource.CART,
                itemListId = "dobierz produkty",
                itemListName = "dobierz produkty",
                items = listOf(productData)
            )
        }

        private fun createSelectItemEvent(
            productData: ProductCommonData,
        ): AnalyticsEvent {
            return SelectItem(
                listType = AEListType.UPSELL,
                listSource = AEListSource.CART,
                listId = "dobierz produkty",
                listName = "dobierz produkty",
                items = listOf(productData)
            )
        }

        private fun createRemoveFromCartEvent(
            productData: ProductCommonData,
        ): AnalyticsEvent {
            return RemoveFromCart(
                listType = AEListType.UPSELL,
                listSource = AEListSource.CART,
                itemListId = "dobierz produkty",
                itemListName = "dobierz produkty",
                items = listOf(productData)
            )
        }

        private fun createViewItemListEvent(
            productsData: List<ProductCommonData>,
        ): AnalyticsEvent {
            return ViewItemList(
                listType = AEListType.UPSELL,
                listSource = AEListSource.CART,
                listId = "dobierz produkty",
                listName = "dobierz produkty",
                items = productsData
            )
        }
    }
}
