package com.velvaren.syvazo.androidplatformanalytics.internal.extension

import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.product.category.categoryIterator
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem

/**
 * A cart line as the cart events report an item: the product, its category path, creators, the
 * order's merchant, price, discount, quantity and whether the line is selected. [cart] is not read.
 */
@Suppress("UNUSED_PARAMETER")
internal fun CartItem.toCartItemCommonData(cart: Cart, merchant: Merchant): ProductCommonData {
    val categories = categoryHierarchy.categoryIterator()
    return ProductCommonData(
        currency = price?.money?.currencyCode,
        discount = discount?.amount,
        isOutlet = isOutlet,
        itemBrand = creators?.text,
        itemCategory = category.name.value,
        itemCategory2 = categories.next(),
        itemCategory3 = categories.next(),
        itemCategory4 = categories.next(),
        itemCategory5 = categories.next(),
        itemId = productId.value,
        itemName = title.value,
        itemStatus = status.name,
        merchant = merchant.name,
        merchantId = merchant.id.value.toIntOrNull(),
        price = price?.money?.amount,
        quantity = quantity.value,
        itemActiveInCart = isSelected,
    )
}
