/*
 * Bundles the cart extraction use cases and adds three combined queries built from them. Each
 * combined query runs two extractors on the same cart and appends the second list to the first. It
 * then drops duplicates by item id, keeping the first occurrence, so the order follows the first
 * list. Four extractors are private and reached only through these queries; the others are public
 * properties. Being a data class, equality and copy cover all twelve extractors.
 */
package com.velvaren.syvazo.purchase.browser.main.usecase

import com.velvaren.syvazo.cartstate.usecase.ExtractAddedSubscription
import com.velvaren.syvazo.cartstate.usecase.ExtractAddedSubscriptions
import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotAvailableItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotAvailableMerchantItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllNotSelectedItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllResourcesFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllSelectedItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractAllSelectedMerchantItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractChangeAllSelectedSubscription
import com.velvaren.syvazo.cartstate.usecase.ExtractItemFromCart
import com.velvaren.syvazo.cartstate.usecase.ExtractSelectedSubscription
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.MerchantCartItem

data class CartBrowserExtracts(
    private val allNotAvailableWithMerchant: ExtractAllNotAvailableMerchantItemsFromCart,
    private val allNotSelected: ExtractAllNotSelectedItemsFromCart,
    private val allSelected: ExtractAllSelectedItemsFromCart,
    private val allSelectedWithMerchant: ExtractAllSelectedMerchantItemsFromCart,
    val addedSubscription: ExtractAddedSubscription,
    val addedSubscriptions: ExtractAddedSubscriptions,
    val allItems: ExtractAllItemsFromCart,
    val allNotAvailable: ExtractAllNotAvailableItemsFromCart,
    val allResourcesFromCart: ExtractAllResourcesFromCart,
    val item: ExtractItemFromCart,
    val selectedSubscription: ExtractSelectedSubscription,
    val extractChangeAllSelectedSubscription: ExtractChangeAllSelectedSubscription,
) {

    /**
     * An item that is both unselected and unavailable appears once, in its place in the unselected
     * list; for example, unselected [A, B] and unavailable [B, C] give [A, B, C].
     */
    fun extractUnselectedOrUnavailableItems(cart: Cart): List<CartItem> {
        val unselectedItems = allNotSelected.extractNotSelectedItems(cart)
        val unavailableItems = allNotAvailable.extractNotAvailableItems(cart)

        return unselectedItems.plus(unavailableItems).distinctBy { it.id }
    }

    /**
     * Same merge with selected items first; an unavailable item is included whether or not it is
     * selected.
     */
    fun extractSelectedOrUnavailableItems(cart: Cart): List<CartItem> {
        val selectedItems = allSelected.extractSelectedItems(cart)
        val unavailableItems = allNotAvailable.extractNotAvailableItems(cart)

        return selectedItems.plus(unavailableItems).distinctBy { it.id }
    }

    /**
     * Duplicates are matched on the wrapped cartItem's id, so an item present in both lists keeps
     * only its entry from the selected list.
     */
    fun extractSelectedOrUnavailableMerchantItems(cart: Cart): List<MerchantCartItem> {
        val selectedMerchants = allSelectedWithMerchant.extractSelectedMerchantItems(cart)
        val unavailableMerchants = allNotAvailableWithMerchant.extractNotAvailableMerchantItems(cart)

        return selectedMerchants.plus(unavailableMerchants).distinctBy { it.cartItem.id }
    }
}
