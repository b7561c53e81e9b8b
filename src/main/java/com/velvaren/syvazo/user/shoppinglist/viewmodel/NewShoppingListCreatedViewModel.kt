/*
 * Relays the outcome of creating a shopping list to observers as one-shot events. Both outcome
 * methods post a dismissed event before posting the result event. The result event carries either
 * the error or the new list with its optional payloads. emitDismissedEvent is public, so it can
 * also be called on its own when no result is reported.
 */
package com.velvaren.syvazo.user.shoppinglist.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.shoppinglist.ProductPayload
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.user.shoppinglist.model.ShoppingListCreationDismissedEvent
import com.velvaren.syvazo.user.shoppinglist.model.ShoppingListCreationFailureEvent
import com.velvaren.syvazo.user.shoppinglist.model.ShoppingListCreationSucceedEvent

class NewShoppingListCreatedViewModel : AutoDisposableViewModel() {

    /**
     * Typed as Any so it can hold either the failure event or the success event.
     */
    val resultEvent = VelvarenLiveEvent<Any>()
    val dismissedEvent = VelvarenLiveEvent<ShoppingListCreationDismissedEvent>()

    fun onCreationFailed(error: AppError) {
        emitDismissedEvent()
        resultEvent.postValue(ShoppingListCreationFailureEvent(error))
    }

    /**
     * payloads may be null and is forwarded unchanged.
     */
    fun onCreationSucceeded(wishlist: UserShoppingList, payloads: List<ProductPayload>?) {
        emitDismissedEvent()
        resultEvent.postValue(ShoppingListCreationSucceedEvent(wishlist, payloads))
    }

    fun emitDismissedEvent() {
        dismissedEvent.postValue(ShoppingListCreationDismissedEvent())
    }
}
