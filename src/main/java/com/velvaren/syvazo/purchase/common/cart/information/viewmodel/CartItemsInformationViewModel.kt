/*
 * Builds the cart items information sheet from the cart items in the screen arguments and
 * publishes it once through a live event. publishSheet reads the items from args and maps them to
 * rows with toItemViewEntities. It then picks the title and subtitle, either the updated-items
 * title alone or the pair chosen by validAndUnavailableItemsCounts. No state is kept beyond the
 * event, so each call rebuilds and posts a fresh sheet entity.
 */
package com.velvaren.syvazo.purchase.common.cart.information.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.Label.Companion.toResourceLabel
import com.velvaren.syvazo.common.model.Label.Companion.toTextLabel
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemInformation
import com.velvaren.syvazo.domain.purchase.cart.order.item.UnavailableCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.UpdatedCartItem
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.purchase.common.cart.information.view.CartItemsInformationArgs
import com.velvaren.syvazo.purchase.common.cart.information.view.viewentity.CartItemsInformationSheetItemViewEntity
import com.velvaren.syvazo.purchase.common.cart.information.view.viewentity.CartItemsInformationSheetViewEntity

@SuppressWarnings("TooManyFunctions")
class CartItemsInformationViewModel(
    private val args: CartItemsInformationArgs
) : AutoDisposableViewModel() {

    /**
     * Receives every sheet built by publishSheet; each call posts one new value.
     */
    val sheetLiveEvent: VelvarenLiveEvent<CartItemsInformationSheetViewEntity> =
        VelvarenLiveEvent()

    /**
     * Maps each item one to one, in order, copying the title and creators text as text labels. The
     * quantity label depends on the item kind: updated items and items over the allowed count show
     * the quantity string with the first component of count. Items that are no longer available
     * show the unavailable string, with no count.
     */
    fun toItemViewEntities(cartItemsInformation: List<CartItemInformation>) = cartItemsInformation
        .map { cartItem ->
            CartItemsInformationSheetItemViewEntity(
                title = cartItem.title.value
                    .toTextLabel(),
                creators = cartItem.creators.text
                    .toTextLabel(),
                imageUrl = cartItem.imageUrl,
                quantity = when (cartItem) {
                    is UpdatedCartItem ->
                        R.string.cart_items_information_quantity.toResourceLabel(cartItem.count.first)
                    is UnavailableCartItem -> when (cartItem.type) {
                        // The item is still shown with a number, like an updated item, so only
                        // ITEM_UNAVAILABLE items lose their count.
                        UnavailableCartItem.Type.EXCEEDED_ITEM_COUNT ->
                            R.string.cart_items_information_quantity.toResourceLabel(cartItem.count.first)
                        UnavailableCartItem.Type.ITEM_UNAVAILABLE ->
                            R.string.cart_items_information_unavailable.toResourceLabel()
                    }
                }
            )
        }

    /**
     * Chooses the title and subtitle resources from how many items are unavailable. Examples: 3 of
     * 3 unavailable gives the all-unavailable pair, and 1 of 1 gives the one-unavailable pair. 1
     * of 3 unavailable, or 0 of 2, falls through to the some-unavailable pair.
     */
    fun validAndUnavailableItemsCounts(unavailableCount: Int, itemsCount: Int): Pair<Label, Label> =
        when {
            // The count must be above 1 here, so a single unavailable item reaches the
            // one-unavailable case below instead.
            itemsCount > 1 && itemsCount == unavailableCount ->
                R.string.cart_items_information_all_unavailable_title.toResourceLabel() to
                    R.string.cart_items_information_all_unavailable_subtitle.toResourceLabel()
            itemsCount == 1 && itemsCount == unavailableCount ->
                R.string.cart_items_information_one_unavailable_title.toResourceLabel() to
                    R.string.cart_items_information_one_unavailable_subtitle.toResourceLabel()
            else ->
                R.string.cart_items_information_some_unavailable_title.toResourceLabel() to
                    R.string.cart_items_information_some_unavailable_subtitle.toResourceLabel()
        }

    /**
     * Order matters: rows are built first, and the title and subtitle come from the raw items.
     */
    fun publishSheet() {
        val cartItems = toItemViewEntities(args.cartItems())
        // The gradient appears only past four rows: 4 items gives false and 5 gives true.
        val isGradientVisible = cartItems.size > 4

        // An empty list or a list of only updated items has no subtitle
        val (title, subtitle) = args.cartItems().let {
            // Items over the allowed count are not counted as unavailable but still add to
            // itemsCount. So two such items give 0 of 2 and take the some-unavailable texts.
            when {
                it.all { item -> item is UpdatedCartItem } ->
                    R.string.cart_items_information_updated_title.toResourceLabel() to null
                else -> validAndUnavailableItemsCounts(
                    unavailableCount = it.count { item ->
                        item is UnavailableCartItem &&
                            item.type == UnavailableCartItem.Type.ITEM_UNAVAILABLE
                    },
                    itemsCount = args.cartItems().size
                )
            }
        }

        sheetLiveEvent.postValue(
            CartItemsInformationSheetViewEntity(
                isGradientVisible = isGradientVisible,
                cartItemsInformationItemViewEntities = cartItems,
                title = title,
                subtitle = subtitle
            )
        )
    }
}
