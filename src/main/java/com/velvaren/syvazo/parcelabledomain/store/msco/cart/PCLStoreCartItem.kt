package com.velvaren.syvazo.parcelabledomain.store.msco.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.cart.StoreCartItem
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductSubtitle
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import com.velvaren.syvazo.parcelabledomain.store.msco.PCLProductGoldId
import com.velvaren.syvazo.parcelabledomain.store.msco.PCLStoreProductCategory
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the primary constructor's properties, so
 * every one of them, including the nullable pclMessage, must be parcelable or a type Parcelize
 * supports directly.
 */
@Parcelize
data class PCLStoreCartItem(
    val pclProductCreators: PCLProductCreators,
    val quantity: Int,
    val pclProductId: PCLProductGoldId,
    val pclTotalItemPrice: PCLProductPrice,
    val pclProductTitle: PCLProductTitle,
    val pclProductSubtitle: PCLProductSubtitle,
    val pclImageUrl: PCLImageUrl,
    val pclMainCategory: PCLStoreProductCategory,
    val pclMessage: PCLStoreCartItemMessage?,
    val isAvailable: Boolean
): Parcelable {

    /**
     * Field names differ from the domain ones: itemCount becomes quantity, id becomes pclProductId
     * and available becomes isAvailable. A null message gives a null pclMessage rather than an
     * empty one, because let runs only on a non-null value.
     */
    constructor(storeCartItem: StoreCartItem): this(
        pclProductCreators = PCLProductCreators(storeCartItem.creators),
        quantity = storeCartItem.itemCount,
        pclProductId = PCLProductGoldId(storeCartItem.id),
        pclTotalItemPrice = PCLProductPrice(storeCartItem.totalItemPrice),
        pclProductTitle = PCLProductTitle(storeCartItem.title),
        pclProductSubtitle = PCLProductSubtitle(storeCartItem.subtitle),
        pclImageUrl = PCLImageUrl(storeCartItem.imageUrl),
        pclMainCategory = PCLStoreProductCategory(storeCartItem.mainCategory),
        pclMessage = storeCartItem.message?.let(::PCLStoreCartItemMessage),
        isAvailable = storeCartItem.available
    )

    /**
     * Inverse of the secondary constructor. Named arguments keep the mapping right whatever the
     * parameter order of StoreCartItem. isAvailable goes back to available.
     */
    fun toDomain(): StoreCartItem = StoreCartItem(
        id = pclProductId.toProductGoldId(),
        creators = pclProductCreators.toProductCreators(),
        totalItemPrice = pclTotalItemPrice.toDomain(),
        title = pclProductTitle.toProductTitle(),
        subtitle = pclProductSubtitle.toProductSubtitle(),
        imageUrl = pclImageUrl.toImageUrl(),
        itemCount = quantity,
        mainCategory = pclMainCategory.toStoreProductCategory(),
        message = pclMessage?.toDomain(),
        available = isAvailable
    )
}
