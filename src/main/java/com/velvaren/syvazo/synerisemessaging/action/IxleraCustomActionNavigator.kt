package com.velvaren.syvazo.synerisemessaging.action

import com.velvaren.syvazo.domain.ixlera.IxleraCustomActionParams
import com.velvaren.syvazo.synerisemessaging.action.usecase.IxleraAddToCart
import com.velvaren.syvazo.synerisemessaging.action.usecase.IxleraAddToShoppingList
import com.velvaren.syvazo.synerisemessaging.action.usecase.IxleraRequestPushPermission
import org.koin.core.annotation.Singleton

/**
 * Runs the app action that an Ixlera custom action resolved to: add to cart, add to a shopping
 * list (after fetching the user's lists) or ask for the push permission.
 */
@Singleton
internal class IxleraCustomActionNavigator(
    private val addToShoppingList: IxleraAddToShoppingList,
    private val addToCart: IxleraAddToCart,
    private val requestPushPermission: IxleraRequestPushPermission,
) {

    fun open(params: IxleraCustomActionParams) {
        when (params) {
            is IxleraCustomActionParams.AddToCart -> addToCart.addToCart(params)
            is IxleraCustomActionParams.AddToShoppingList -> addToShoppingList
                .observeShoppingLists()
                .subscribe(addToShoppingList.createFetchListsObserver(params))
            else -> Unit
        }
    }

    fun requestPushPermission() {
        requestPushPermission.invoke()
    }
}
