package com.velvaren.syvazo.synerisemessaging.action

import com.velvaren.syvazo.domain.ixlera.IxleraCustomActionParams
import com.velvaren.syvazo.synerisemessaging.action.factory.AddToCartParamsFactory
import com.velvaren.syvazo.synerisemessaging.action.factory.AddToShoppingListParamsFactory
import org.koin.core.annotation.Singleton

/**
 * Turns an Ixlera in-app custom action (its identifier and parameter map) into the params of the
 * app action it asks for; an unknown identifier resolves to null.
 */
@Singleton
internal class IxleraCustomActionResolver(
    private val addToCartParamsFactory: AddToCartParamsFactory,
    private val addToShoppingListParamsFactory: AddToShoppingListParamsFactory,
) {

    @Suppress("UNCHECKED_CAST")
    fun resolve(identifier: String, params: HashMap<*, *>): IxleraCustomActionParams? {
        val values = params as HashMap<String, Any?>
        return when (identifier) {
            ADD_TO_CART -> addToCartParamsFactory.createAddToCartParams(values)
            ADD_TO_SHOPPING_LIST -> addToShoppingListParamsFactory.createAddToShoppingListParams(values)
            else -> null
        }
    }

    companion object {
        const val ADD_TO_CART = "addToCart"
        const val ADD_TO_SHOPPING_LIST = "addToShoppingList"
        const val REQUEST_PUSH_PERMISSION = "requestPushPermission"
    }
}
