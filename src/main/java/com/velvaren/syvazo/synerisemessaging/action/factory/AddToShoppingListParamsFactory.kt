/*
 * Turns a loosely typed parameter map into an AddToShoppingList action by reading the product id
 * and shopping list name under fixed keys and wrapping each one in its domain type.
 */
package com.velvaren.syvazo.synerisemessaging.action.factory

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.ixlera.IxleraCustomActionParams
import org.koin.core.annotation.Singleton

@Singleton
internal class AddToShoppingListParamsFactory {

    companion object {
        private const val PRODUCT_ID = "productId"
        private const val SHOPPING_LIST_NAME = "shoppingListName"
    }

    fun createAddToShoppingListParams(params: HashMap<String, Any?>): IxleraCustomActionParams.AddToShoppingList {
        val productId = parseProductId(params)
        val shoppingListName = parseShoppingListName(params)

        return IxleraCustomActionParams.AddToShoppingList(
            productId = productId,
            shoppingListName = shoppingListName
        )
    }

    private fun parseProductId(params: HashMap<String, Any?>): ProductId {
        // Values pass through toString without checks, so a missing key becomes the text "null"
        // rather than an error.
        return ProductId(params[PRODUCT_ID].toString())
    }

    private fun parseShoppingListName(params: HashMap<String, Any?>): ShoppingListName {
        return ShoppingListName(params[SHOPPING_LIST_NAME].toString())
    }
}
