/*
 * Builds the state of the whole cart-actions sheet, where each screen's content state points to
 * the screen it returns to through its previous field. buildUiState assembles every screen at once
 * and picks firstContent from the source. withShoppingLists and withShoppingListProductsOption
 * later replace only the add-to-shopping-list part through copy. Item lists come from the injected
 * item factories. The choice between product selection and direct list choice depends on
 * canAddToShoppingList for the cart returned by requireCart(), so a cart must be available
 * whenever those builders run.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.purchase.browser.cart.actions.model.CartActionsSource
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.ShoppingListProductsOption
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.AddToShoppingListContentUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsContentUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActions
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActionsResources
import com.velvaren.syvazo.purchase.browser.main.usecase.DetermineShoppingListMultipurpose
import com.velvaren.syvazo.purchase.form.main.model.usecase.CartAware

import org.koin.core.annotation.Factory

@Factory
class CartActionsFactory(
    cart: CartStateProxy,
    private val determineShoppingListMultipurpose: DetermineShoppingListMultipurpose,
    private val itemFactories: CartActionItemFactories,
    private val resources: CartActionsResources,
) : CartAware(cart) {

    /**
     * @param shoppingLists
     *     * - emptyList is treated as loading state, see [AddToShoppingListContentUiState.Loading]
     */
    fun buildAddToShoppingListUiState(
        shoppingLists: List<UserShoppingList> = emptyList(),
        actions: CartActions
    ) = CartActionsContentUiState.AddToShoppingListUiState(
        title = resources.addToShoppingListLabel,
        subtitle = resources.createShoppingListLabel,
        state = when {
            // Any empty list gives Loading, so a caller that passes no lists at all also gets
            // Loading; withShoppingLists is what later replaces it with Content.
            shoppingLists.isEmpty() -> AddToShoppingListContentUiState.Loading
            else -> itemFactories.addToShoppingList.buildContent(shoppingLists, actions)
        },
        previous = when {
            // Back navigation: if the cart allows choosing products, back leads to product
            // selection, which itself goes back to edit cart; otherwise back goes straight to edit
            // cart.
            determineShoppingListMultipurpose.canAddToShoppingList(requireCart()) -> buildAddToShoppingListProductsSelectionUiState(
                actions
            )
            else -> buildEditCartUiState(actions)
        },
    )

    /**
     * Each call builds a new EditCartUiState for previous instead of reusing one, so the edit-cart
     * item factory runs again.
     */
    fun buildAddToShoppingListProductsSelectionUiState(actions: CartActions) =
        CartActionsContentUiState.AddToShoppingListProductsSelectionUiState(
            title = resources.addToShoppingListLabel,
            items = itemFactories.addToShoppingListProductSelection.buildItems(
                actions
            ),
            previous = buildEditCartUiState(actions)
        )

    /**
     * The builders run independently, so buildEditCartUiState runs several times per call:
     * directly, and as previous of the remove, product-selection and add screens. requireCart() is
     * always reached through buildAddToShoppingListUiState. With the default empty list,
     * addToShoppingList starts as Loading.
     */
    fun buildUiState(
        shoppingLists: List<UserShoppingList> = emptyList(),
        actions: CartActions,
        source: CartActionsSource
    ) = CartActionsUiState(
        editCart = buildEditCartUiState(actions),
        removeFromCart = buildRemoveFromCartUiState(actions),
        addToShoppingListProductsSelection = buildAddToShoppingListProductsSelectionUiState(actions),
        addToShoppingList = buildAddToShoppingListUiState(shoppingLists, actions),
        firstContent = buildContentForSource(source, actions)
    )

    /**
     * The items come from EditCartItemsFactory, which returns an empty list when there is no main
     * cart state.
     */
    fun buildEditCartUiState(actions: CartActions) = CartActionsContentUiState.EditCartUiState(
        title = resources.addToCartLabel,
        items = itemFactories.editCart.buildItems(actions)
    )

    /**
     * The when has no else, so it must cover every CartActionsSource value; adding a value fails
     * to compile until a branch is added here.
     */
    fun buildContentForSource(source: CartActionsSource, actions: CartActions): CartActionsContentUiState =
        when (source) {
            CartActionsSource.CART -> buildEditCartUiState(actions)
            CartActionsSource.LOGIN -> buildLoginContentUiState(actions)
        }

    /**
     * Back from the remove screen always leads to edit cart.
     */
    fun buildRemoveFromCartUiState(actions: CartActions) =
        CartActionsContentUiState.RemoveFromCartUiState(
            title = resources.shoppingListOptionLabel,
            items = itemFactories.removeFromCart.buildItems(actions),
            previous = buildEditCartUiState(actions)
        )

    /**
     * Opened from login, the sheet starts at product selection when canAddToShoppingList holds,
     * and otherwise at list choice. That second path uses the default empty list, so it starts as
     * Loading.
     */
    fun buildLoginContentUiState(actions: CartActions): CartActionsContentUiState = when {
        determineShoppingListMultipurpose.canAddToShoppingList(requireCart()) -> {
            buildAddToShoppingListProductsSelectionUiState(actions)
        }
        else -> buildAddToShoppingListUiState(actions = actions)
    }

    /**
     * Only addToShoppingList.option changes. firstContent is a separate value, so if it holds an
     * add-to-shopping-list screen, it keeps its old option.
     */
    fun withShoppingListProductsOption(
        state: CartActionsUiState,
        option: ShoppingListProductsOption
    ) = state.copy(
        addToShoppingList = state.addToShoppingList.copy(
            option = option
        )
    )

    /**
     * Builds Content directly, without the isEmpty check, so an empty list here yields Content
     * that holds only the new-list row, not Loading.
     */
    fun withShoppingLists(
        state: CartActionsUiState,
        shoppingLists: List<UserShoppingList>,
        actions: CartActions
    ) = state.copy(
        addToShoppingList = state.addToShoppingList.copy(
            state = itemFactories.addToShoppingList.buildContent(shoppingLists, actions)
        )
    )
}
