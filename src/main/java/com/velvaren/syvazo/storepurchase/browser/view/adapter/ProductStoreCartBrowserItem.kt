package com.velvaren.syvazo.storepurchase.browser.view.adapter

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem

/** A row of the store cart screen. */
interface StoreCartBrowserItem

/** A product's row of the store cart screen. */
class ProductStoreCartBrowserItem(val entity: StoreCartProductViewEntity) : StoreCartBrowserItem

/**
 * A product in the store cart: its title, pieces and price; one piece more or less goes to the cart
 * at once, while the last piece taken away marks the product removed, which the cart drops a moment
 * later with the others so marked.
 */
class StoreCartProductViewEntity(
    private val item: LocalStoreCartItem,
    private val onIncrease: (LocalStoreCartItem) -> Unit,
    private val onDecrease: (LocalStoreCartItem) -> Unit,
    private val onRemove: () -> Unit,
) {
    val titleLabel: Label = item.title.value.toLabel()
    val amount: Int = item.amount
    val priceLabel: Label = item.totalItemPrice.money.toLabel()

    private var isRemoved = false

    fun isRemovedByUser(): Boolean = isRemoved

    fun toLocalStoreCartItem(): LocalStoreCartItem = item

    fun increase() = onIncrease(item)

    fun decrease() {
        if (amount > 1) {
            onDecrease(item)
        } else {
            isRemoved = true
            onRemove()
        }
    }
}
