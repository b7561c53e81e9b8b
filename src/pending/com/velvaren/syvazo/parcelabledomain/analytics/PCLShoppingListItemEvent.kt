/*
 * Parcelable copy of ShoppingListItemEvent that lets the event travel inside Android Parcels. The
 * secondary constructor wraps each domain value in its PCL wrapper type. toShoppingListItemEvent
 * reads the wrappers back into a new domain event.
 */
package com.velvaren.syvazo.parcelabledomain.analytics

import com.velvaren.syvazo.domain.analytics.ShoppingListItemEvent
import com.velvaren.syvazo.domain.analytics.ShoppingListSource
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Parcelize generates the parcel code from the primary constructor properties, so each of them
 * must be a type Parcelize can write.
 */
@Parcelize
data class PCLShoppingListItemEvent(
    private val pclProductId: PCLProductId,
    private val pclTitle: PCLProductTitle,
    private val pclMainCategoryName: PCLProductCategoryName,
    private val pclMerchantId: PCLMerchantId?,
    private val source: ShoppingListSource,
) : Parcelable {

    /**
     * A null merchantId stays null instead of being wrapped, and source is copied across as the
     * same domain type.
     */
    constructor(shoppingListItemEvent: ShoppingListItemEvent) : this(
        pclProductId = PCLProductId(shoppingListItemEvent.productId),
        pclTitle = PCLProductTitle(shoppingListItemEvent.title),
        pclMainCategoryName = PCLProductCategoryName(shoppingListItemEvent.mainCategoryName),
        pclMerchantId = shoppingListItemEvent.merchantId?.let { PCLMerchantId(it) },
        source = shoppingListItemEvent.source,
    )

    /**
     * The merchant id is unwrapped only when it is present, mirroring the secondary constructor.
     */
    fun toShoppingListItemEvent(): ShoppingListItemEvent = ShoppingListItemEvent(
        productId = pclProductId.value,
        title = pclTitle.value,
        mainCategoryName = pclMainCategoryName.value,
        merchantId = pclMerchantId?.value,
        source = source,
    )
}
