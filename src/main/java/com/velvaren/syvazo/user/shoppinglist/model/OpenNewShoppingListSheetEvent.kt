/*
 * Event holding two optional product id lists, both null until assigned.
 */
package com.velvaren.syvazo.user.shoppinglist.model

import com.velvaren.syvazo.domain.product.ProductId

class OpenNewShoppingListSheetEvent {
    var firstList: List<ProductId>? = null
    var secondList: List<ProductId>? = null
}
