/*
 * Sends shopping list callbacks to the EventLogger as fixed-name events and holds no state.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.product.analytics.DeliveryPromiseSource
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.platformanalytics.ShoppingListAnalytics

/** Logs the shopping lists: opened, one selected or created, the delivery promise and the counts. */
class ShoppingListAnalyticsImpl(private val eventLogger: EventLogger) : ShoppingListAnalytics {

    override fun trackShoppingListOpened() = eventLogger.log("shopping_list_open")

    /**
     * Logs the list's unwrapped name and its productsCount rather than the list object itself.
     */
    override fun trackShoppingListSelected(shoppingList: UserShoppingList) = eventLogger.log(
        "shopping_list_select",
        "name" to shoppingList.name.value,
        "products_count" to shoppingList.productsCount,
    )

    override fun trackShoppingListCreated() = eventLogger.log("shopping_list_create")

    override fun trackShoppingListDeliveryPromiseClicked(source: DeliveryPromiseSource) =
        eventLogger.log("shopping_list_delivery_promise_click", "source" to source)

    /**
     * wishlistCount is logged as lists_count, the same key login_shopping_list uses for its count
     * of lists.
     */
    override fun trackShoppingListCounts(wishlistCount: Int, totalItemCount: Int) =
        eventLogger.log("shopping_list_counts", "lists_count" to wishlistCount, "items_count" to totalItemCount)
}
