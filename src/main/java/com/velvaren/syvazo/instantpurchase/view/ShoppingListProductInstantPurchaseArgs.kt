package com.velvaren.syvazo.instantpurchase.view

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.parcelabledomain.shoppinglist.PCLShoppingListProduct
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The instant purchase of a product added to the cart from a shopping list: the list's product,
 * parcelled through its wrapper, with no search data, recommendations or funds note.
 */
@Parcelize
data class ShoppingListProductInstantPurchaseArgs(
    private val pclProduct: PCLShoppingListProduct,
) : InstantPurchaseArgs() {

    constructor(product: ShoppingListProduct) : this(PCLShoppingListProduct(product))

    @IgnoredOnParcel
    val product: ShoppingListProduct = pclProduct.toDomain()
    override val productId get() = product.productId
    override val merchantId get() = product.currentOffer?.merchantId
    override val productTitle get() = product.title.value
    override val imageUrl get() = product.image
    override val productCreators get() = product.creators
    override val cartItemId get() = product.currentOffer?.cartItemId
    override val productPrice get() = requireNotNull(product.currentOffer).price
    override val availableFundsMarkup get() = null
    override val searchEventData get() = null
}
