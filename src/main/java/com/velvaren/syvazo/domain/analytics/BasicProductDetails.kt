/*
 * Flattens a product into one record, taken either from a cart item with its order or from a
 * shopping-list product. Fields that a source may lack are nullable, so a record can be only
 * partly filled. The caller supplies index as the product's position; neither constructor derives
 * it.
 */
package com.velvaren.syvazo.domain.analytics

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.DeliveryPromise
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct

data class BasicProductDetails(
    val productId: ProductId,
    val title: ProductTitle,
    val brand: String?,
    val mainCategoryName: ProductCategoryName?,
    val merchantId: MerchantId?,
    val merchantName: String?,
    val deliveryPromise: DeliveryPromise?,
    val price: Money?,
    val isOutlet: Boolean?,
    val index: Int
) {
    /**
     * Merchant id and name come from the order, not the item, so every item in one order gets the
     * same merchant. Price is unwrapped from the item's price to its amount.
     */
    constructor(
        index: Int,
        item: CartItem,
        order: CartOrder
    ) : this(
        productId = item.productId,
        title = item.title,
        brand = item.creators?.text,
        mainCategoryName = item.category.name,
        merchantId = order.merchant.id,
        merchantName = order.merchant.name,
        deliveryPromise = item.deliveryPromise,
        price = item.price?.amount,
        isOutlet = item.isOutlet,
        index = index
    )

    /**
     * Merchant, delivery promise and price all come from the current offer, so all four are null
     * when there is no offer. isOutlet is always null on this path.
     */
    constructor(index: Int, item: ShoppingListProduct) : this(
        item.productId,
        item.title,
        brand = item.creators.text,
        mainCategoryName = item.mainCategory?.name,
        merchantId = item.currentOffer?.merchantId,
        merchantName = item.currentOffer?.merchantInfo?.name,
        deliveryPromise = item.currentOffer?.deliveryPromise,
        price = item.currentOffer?.price?.amount,
        isOutlet = null,
        index = index
    )
}
