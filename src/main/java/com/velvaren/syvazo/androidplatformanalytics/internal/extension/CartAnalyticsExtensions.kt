package com.velvaren.syvazo.androidplatformanalytics.internal.extension

import android.os.Bundle
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CustomKeys
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.purchase.cart.CartType
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.event.AECartType
import com.velvaren.syvazo.event.BRCartType

/** The cart's composition as the analytics events name it (the same four kinds). */
internal fun CartType.toAECartType(): AECartType = AECartType.valueOf(name)

/** The cart's composition as the Branch events name it. */
internal fun CartType.toBRCartType(): BRCartType = BRCartType.valueOf(name)

/** One entry per item of every order, in order, each built from the item and its order. */
internal fun <T> List<CartOrder>.mapOrderItems(transform: (Pair<CartOrder, CartItem>) -> T): List<T> =
    flatMap { order -> order.items.map { item -> transform(order to item) } }

/** The item's category name under the item category key. */
internal fun Bundle.putStringQualifiedClass(category: ProductCategory) =
    putString(FlavorIndependentAnalytics.Param.ITEM_CATEGORY, category.name.value)

/** The category path's names, top first, under item_category to item_category5. */
internal fun Bundle.putDetails(hierarchy: ProductCategoryHierarchy) =
    CustomKeys.getKeys().zip(hierarchy.category).forEach { (key, category) -> putString(key, category.name.value) }
