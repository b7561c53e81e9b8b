/*
 * Declares shopping-list events for opening, selecting, creating and delivery-promise clicks.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.product.analytics.DeliveryPromiseSource
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList

interface ShoppingListAnalytics {
    fun trackShoppingListOpened()
    fun trackShoppingListSelected(shoppingList: UserShoppingList)
    fun trackShoppingListCreated()
    fun trackShoppingListDeliveryPromiseClicked(source: DeliveryPromiseSource)
    /**
     * Both counts are reported together in one call as plain Ints.
     */
    fun trackShoppingListCounts(wishlistCount: Int, totalItemCount: Int)
}
