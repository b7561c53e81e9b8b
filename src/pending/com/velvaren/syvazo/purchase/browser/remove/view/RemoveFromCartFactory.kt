/*
 * Builds the list of remove options for the current cart. Each option is included only when the
 * cart has matching items, except remove-all, which is always last. The order is selected, not
 * selected, unavailable, then all. Each checked flag comes from comparing the option with the one
 * the caller passes in.
 */
package com.velvaren.syvazo.purchase.browser.remove.view

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.purchase.browser.remove.RemoveFromCartResources
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption.REMOVE_ALL
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption.REMOVE_NOT_AVAILABLE
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption.REMOVE_NOT_SELECTED
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption.REMOVE_SELECTED
import com.velvaren.syvazo.ui.compose.choice.SingleChoiceUiState

internal class RemoveFromCartFactory(
    private val cart: CartStateProxy,
    private val resources: RemoveFromCartResources,
) {

    /**
     * Initial state: selectedOption defaults to null, so no entry is checked. A missing or empty
     * cart yields only REMOVE_ALL.
     */
    fun createUiState(): RemoveFromCartUiState =
        RemoveFromCartUiState(
            listOfNotNull(
                createSelectedItem().takeIf { hasSelectedItems(currentCart) },
                createNotSelectedItem().takeIf { hasNotSelectedItems(currentCart) },
                createNotAvailableItem().takeIf { hasUnavailableItems(currentCart) },
                createRemoveAllItem(),
            )
        )

    /**
     * Marks the entry matching selectedOption as checked. If that option's entry is filtered out,
     * nothing is checked. For example, REMOVE_NOT_SELECTED on a cart whose items are all selected
     * yields [REMOVE_SELECTED, REMOVE_ALL], both unchecked.
     */
    fun createUiState(selectedOption: RemoveFromCartOption): RemoveFromCartUiState =
        RemoveFromCartUiState(
            listOfNotNull(
                createSelectedItem(selectedOption).takeIf { hasSelectedItems(currentCart) },
                createNotSelectedItem(selectedOption).takeIf { hasNotSelectedItems(currentCart) },
                createNotAvailableItem(selectedOption).takeIf { hasUnavailableItems(currentCart) },
                createRemoveAllItem(selectedOption),
            )
        )

    /**
     * Read fresh on each access, so the three checks in one createUiState call each query the
     * proxy separately. It is null when no cart state is loaded.
     */
    private val currentCart: Cart?
        get() = cart.loadedCartState?.cart

    /**
     * A null cart counts as having no unavailable items, which hides that option.
     */
    private fun hasUnavailableItems(cart: Cart?): Boolean =
        cart?.hasUnavailableItems ?: false

    /**
     * A null cart or null item list gives false. The option appears only if at least one item is
     * unselected.
     */
    private fun hasNotSelectedItems(cart: Cart?): Boolean =
        cart?.items?.any { it.isUnselected } ?: false

    /**
     * The same null handling as above. The option requires at least one selected item.
     */
    private fun hasSelectedItems(cart: Cart?): Boolean =
        cart?.items?.any { it.isSelected } ?: false

    /**
     * The selectedOption parameter is nullable with a default of null, so the no-argument
     * createUiState leaves the entry unchecked.
     */
    private fun createSelectedItem(selectedOption: RemoveFromCartOption? = null): RemoveFromCartItemUiState =
        RemoveFromCartItemUiState(
            option = REMOVE_SELECTED,
            state = SingleChoiceUiState(
                isChecked = selectedOption == REMOVE_SELECTED,
                label = resources.getRemoveSelectedLabel(),
            ),
        )

    private fun createNotSelectedItem(selectedOption: RemoveFromCartOption? = null): RemoveFromCartItemUiState =
        RemoveFromCartItemUiState(
            option = REMOVE_NOT_SELECTED,
            state = SingleChoiceUiState(
                isChecked = selectedOption == REMOVE_NOT_SELECTED,
                label = resources.getRemoveNotSelectedLabel(),
            ),
        )

    private fun createNotAvailableItem(selectedOption: RemoveFromCartOption? = null): RemoveFromCartItemUiState =
        RemoveFromCartItemUiState(
            option = REMOVE_NOT_AVAILABLE,
            state = SingleChoiceUiState(
                isChecked = selectedOption == REMOVE_NOT_AVAILABLE,
                label = resources.getRemoveNotAvailableLabel(),
            ),
        )

    /**
     * This item is never filtered out, so every state the factory produces offers remove-all.
     */
    private fun createRemoveAllItem(selectedOption: RemoveFromCartOption? = null): RemoveFromCartItemUiState =
        RemoveFromCartItemUiState(
            option = REMOVE_ALL,
            state = SingleChoiceUiState(
                isChecked = selectedOption == REMOVE_ALL,
                label = resources.getRemoveAllLabel(),
            ),
        )

}
