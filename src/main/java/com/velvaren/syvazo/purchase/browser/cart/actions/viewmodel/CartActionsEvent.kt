/*
 * Defines the one-off events that cart actions emit for the UI to handle, such as opening login or
 * passing on the result of a cart or shopping-list change.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel

import android.os.Bundle
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.user.shoppinglist.model.ShoppingListCreationResultEvent
import com.velvaren.syvazo.user.shoppinglist.view.ProductAddedToShoppingListResult

/**
 * Because the interface is sealed, a when over these events can cover all four cases without an
 * else branch.
 */
sealed interface CartActionsEvent {
    /**
     * Carries the login intention and the request code that identify this login request.
     */
    data class OpenLogin(
        val intention: LoginIntention,
        val requestCode: String
    ) : CartActionsEvent
    /**
     * The removal result is passed on as a raw Bundle, not as a typed model.
     */
    data class RemoveFromCartEvent(
        val result: Bundle
    ) : CartActionsEvent
    data class CreateShoppingListEvent(
        val result: ShoppingListCreationResultEvent
    ) : CartActionsEvent
    data class AddProductToShoppingListEvent(
        val result: ProductAddedToShoppingListResult
    ) : CartActionsEvent
}
