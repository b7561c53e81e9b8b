/*
 * Groups the cart use cases a cart browser screen needs and builds selection,
 * subscription-resource and removal operations on top of a given Cart. Selection methods pick item
 * ids from the cart through CartBrowserExtracts and pass them to ChangeCartItemsSelection.change,
 * with ids to select first and ids to deselect second; the four-list form adds resource ids in the
 * same order. Each removal method extracts its items, calls the onRemove callback at once, then
 * runs undo caching and clearing together and emits how many items it removed. Some use cases are
 * public properties for callers to use directly, while the rest are reachable only through these
 * methods.
 */
package com.velvaren.syvazo.purchase.browser.main.viewmodel

import com.velvaren.syvazo.cartstate.model.RevertibleCartItem
import com.velvaren.syvazo.cartstate.usecase.ObservableCart
import com.velvaren.syvazo.cartstate.usecase.main.AddCartCoupon
import com.velvaren.syvazo.cartstate.usecase.main.AddCartResources
import com.velvaren.syvazo.cartstate.usecase.main.CacheForUndo
import com.velvaren.syvazo.cartstate.usecase.main.ChangeCartItemQuantity
import com.velvaren.syvazo.cartstate.usecase.main.ChangeCartItemsSelection
import com.velvaren.syvazo.cartstate.usecase.main.ClearCartData
import com.velvaren.syvazo.cartstate.usecase.main.MergeCart
import com.velvaren.syvazo.cartstate.usecase.main.ObserveCartState
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartCoupon
import com.velvaren.syvazo.cartstate.usecase.main.RemoveCartResources
import com.velvaren.syvazo.cartstate.usecase.main.UndoRemoveCartItems
import com.velvaren.syvazo.common.energyclass.DownloadEnergyClass
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusions
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItem
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartResourceId
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption
import com.velvaren.syvazo.authentication.login.model.AwaitAcceptedConsents
import com.velvaren.syvazo.purchase.browser.main.usecase.CartBrowserExtracts

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Being a data class, equality and copy cover all sixteen use cases, including the private ones.
 */
data class CartBrowserUseCases(
    private val changeSelection: ChangeCartItemsSelection,
    private val cacheForUndo: CacheForUndo,
    private val clearCart: ClearCartData,
    private val extract: CartBrowserExtracts,
    private val removeResources: RemoveCartResources,
    private val addCartResources: AddCartResources,
    val awaitConsents: AwaitAcceptedConsents,
    val changeQuantity: ChangeCartItemQuantity,
    val downloadEnergyClass: DownloadEnergyClass,
    val loadInfoBanner: LoadInfoBanner,
    val mergeCart: MergeCart,
    val observeCartState: ObserveCartState,
    val observe: ObservableCart,
    val removeCartCoupon: RemoveCartCoupon,
    val addCartCoupon: AddCartCoupon,
    val undoRemoveItems: UndoRemoveCartItems
) {

    /**
     * The selection flag is read from the passed cart, so a selected item is sent in the deselect
     * list and an unselected one in the select list. If the item is not in the cart, change is
     * never called and the unchanged cart is returned as a success.
     */
    fun toggleItemSelection(cart: Cart, itemId: CartItemId): Single<CartOperationResult<Cart>> =
        extract.item.extractItem(cart, itemId)
            ?.isSelected
            ?.let { isSelected ->
                changeSelection.change(
                    if (isSelected) emptyList() else listOf(itemId),
                    if (isSelected) listOf(itemId) else emptyList()
                )
            }
            ?: Single.just(CartOperationResult.Success(cart))

    /**
     * mergeArray subscribes to caching and clearing at the same time, so neither waits for the
     * other; it completes once both do and fails if either fails.
     */
    fun restoreRevertibleItem(candidate: RevertibleCartItem): Completable =
        Completable.mergeArray(
            cacheForUndo.cacheRevertibleItems(listOf(candidate)),
            clearCart.clear(listOf(candidate.itemId), emptyList())
        )

    /**
     * Only ids not already selected are sent, so an empty or fully selected input still calls
     * change, with two empty lists.
     */
    fun selectItems(items: List<CartItem>): Single<CartOperationResult<Cart>> =
        changeSelection.change(
            items.filterNot(CartItem::isSelected).map(CartItem::id),
            emptyList()
        )

    /**
     * Mirrors selectItems and sends only ids that are currently selected, as the deselect list.
     */
    fun deselectItems(items: List<CartItem>): Single<CartOperationResult<Cart>> =
        changeSelection.change(
            emptyList(),
            items.filter(CartItem::isSelected).map(CartItem::id)
        )

    /**
     * true removes the selected subscription resource and false adds the selected custom item, so
     * the flag picks the direction of the change.
     */
    fun setCouponApplied(cart: Cart, applied: Boolean): Completable =
        when (applied) {
            true -> removeCouponForCart(cart)
            false -> addResourcesForCart(cart)
        }

    /**
     * A null variant completes without touching the cart; otherwise exactly one custom item
     * wrapping the id is added.
     */
    fun addSubscriptionItem(variant: SubscriptionVariantId?): Completable =
        variant
            ?.let { id -> addCartResources.add(listOf<CartCustomItem>(CartCustomItem(id))) }
            ?: Completable.complete()

    // Excluded items and subscriptions are deselected; everything else selected stays selected.
    fun selectItemsExcludingInstallments(cart: Cart, exclusions: InstallmentExclusions): Single<CartOperationResult<Cart>> {
        val selectedItems = extract.extractSelectedOrUnavailableItems(cart)
        val excludedItemIds = exclusions.cartItems
        // Example: selected items A, B and C with excluded items B and D give A and C to select,
        // while the whole excluded list, B and D, goes to deselect even though D is not selected.
        val itemIdsToSelect = selectedItems.map(CartItem::id).minus(excludedItemIds.toSet())
        // Subscription ids are wrapped as CartResourceId so they match the type of the added
        // resources and can be subtracted from them.
        val excludedSubscriptionIds = exclusions.subscriptions.map { subscription -> CartResourceId(subscription) }
        val subscriptionIdsToSelect = extract.addedSubscriptions.extractAddedResources(cart).minus(excludedSubscriptionIds.toSet())

        return changeSelection.change(
            itemIdsToSelect,
            excludedItemIds,
            subscriptionIdsToSelect,
            excludedSubscriptionIds
        )
    }

    /**
     * Selects every unselected or unavailable item plus the resources from
     * extractChangeAllSelectedResources, and deselects nothing.
     */
    fun selectCartItems(cart: Cart): Single<CartOperationResult<Cart>> =
        changeSelection.change(
            extract.extractUnselectedOrUnavailableItems(cart).map(CartItem::id),
            emptyList(),
            extract.extractChangeAllSelectedSubscription.extractChangeAllSelectedResources(cart),
            emptyList()
        )

    /**
     * Uses the same resource extraction as selectCartItems, so select all and deselect all act on
     * the same resources.
     */
    fun deselectCartItems(cart: Cart): Single<CartOperationResult<Cart>> =
        changeSelection.change(
            emptyList(),
            extract.extractSelectedOrUnavailableItems(cart).map(CartItem::id),
            emptyList(),
            extract.extractChangeAllSelectedSubscription.extractChangeAllSelectedResources(cart)
        )

    /**
     * Unwraps each merchant entry to its CartItem, keeping the extractor's order.
     */
    fun listCartItems(cart: Cart): List<CartItem> =
        extract.extractSelectedOrUnavailableMerchantItems(cart).map { it.cartItem }

    /**
     * The result has at most one element and is empty when no added subscription is found.
     */
    fun listCartResources(cart: Cart) =
        extract.addedSubscription.findAddedSubscription(cart)
            .let { subscription -> listOfNotNull(subscription) }

    /**
     * When there is no selected custom item, add is still called, with an empty list.
     */
    fun addResourcesForCart(cart: Cart): Completable =
        listOfNotNull(extract.selectedSubscription.extractSelectedCustomItem(cart))
            .let { addCartResources.add(it) }

    /**
     * When there is no selected resource, remove is never called and the Completable completes at
     * once.
     */
    fun removeCouponForCart(cart: Cart): Completable =
        extract.selectedSubscription.extractSelectedResource(cart)
            ?.let { removeResources.remove(listOf(it)) }
            ?: Completable.complete()

    fun removeSelectedItems(cart: Cart, onRemove: (Cart, List<CartItemId>) -> Unit) =
        extract.extractSelectedOrUnavailableItems(cart).let { items ->
            val ids = items.map(CartItem::id)
            // onRemove runs as soon as this method is called, before the returned Single is
            // subscribed, so the caller is told of the removal even if the Single is never
            // subscribed or later fails.
            onRemove(cart, ids)
            // The Single emits only after both caching and clearing complete, and the value is the
            // size of the extracted list, for example 3 for three items.
            Completable.mergeArray(
                cacheForUndo.cacheItems(items),
                clearCart.clear(ids, emptyList())
            ).toSingle { items.countSelectedItems() }
        }

    fun removeNotSelectedItems(cart: Cart, onRemove: (Cart, List<CartItemId>) -> Unit) =
        extract.extractUnselectedOrUnavailableItems(cart).let { items ->
            val ids = items.map(CartItem::id)
            // Same flow as removeSelectedItems, applied to unselected or unavailable items.
            onRemove(cart, ids)
            Completable.mergeArray(
                cacheForUndo.cacheItems(items),
                clearCart.clear(ids, emptyList())
            ).toSingle { items.countNotSelectedItems() }
        }

    fun removeUnavailableItems(cart: Cart, onRemove: (Cart, List<CartItemId>) -> Unit) =
        extract.allNotAvailable.extractNotAvailableItems(cart).let { items ->
            val ids = items.map(CartItem::id)
            // Same flow, limited to items the extractor reports as not available.
            onRemove(cart, ids)
            Completable.mergeArray(
                cacheForUndo.cacheItems(items),
                clearCart.clear(ids, emptyList())
            ).toSingle { items.countUnavailableItems() }
        }

    fun removeAllItems(cart: Cart, onRemove: (Cart, List<CartItemId>) -> Unit) =
        extract.allItems.extractAllItems(cart).let { items ->
            val ids = items.map(CartItem::id)
            // Only this removal also clears cart resources; the other removal methods pass an
            // empty resource list, so subscriptions stay in the cart.
            val resources = extract.allResourcesFromCart.extractAllResources(cart)
            onRemove(cart, ids)
            // Undo caching covers only the items, not the resources cleared with them.
            Completable.mergeArray(
                cacheForUndo.cacheItems(items),
                clearCart.clear(ids, resources)
            ).toSingle { items.countRemovedItems() }
        }

    /**
     * Each branch emits the count of removed items, and the onRemove callback runs before the
     * Single is returned.
     */
    fun removeByOption(cart: Cart, option: RemoveFromCartOption, onRemove: (Cart, List<CartItemId>) -> Unit): Single<*> =
        when (option) {
            RemoveFromCartOption.REMOVE_SELECTED -> removeSelectedItems(cart, onRemove)
            RemoveFromCartOption.REMOVE_NOT_SELECTED -> removeNotSelectedItems(cart, onRemove)
            RemoveFromCartOption.REMOVE_NOT_AVAILABLE -> removeUnavailableItems(cart, onRemove)
            RemoveFromCartOption.REMOVE_ALL -> removeAllItems(cart, onRemove)
        }

    /**
     * All four count helpers return the list size.
     */
    private fun List<CartItem>.countRemovedItems(): Int = size

    private fun List<CartItem>.countUnavailableItems(): Int = size

    private fun List<CartItem>.countNotSelectedItems(): Int = size

    private fun List<CartItem>.countSelectedItems(): Int = size
}
