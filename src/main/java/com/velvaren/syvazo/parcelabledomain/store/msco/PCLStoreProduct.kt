/*
 * Bundles a StoreProduct's fields into parcelable wrappers so the whole product can be written to
 * a Parcel. The secondary constructor wraps each domain field, and toStoreProduct unwraps each one
 * back, field by field. Being a plain class rather than a data class, it has no generated equals
 * or copy, so == compares references.
 */
package com.velvaren.syvazo.parcelabledomain.store.msco

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.StoreProduct
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductSubtitle
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLStoreProduct(
    val pclProductGoldId: PCLProductGoldId,
    val pclTitle: PCLProductTitle,
    val pclSubtitle: PCLProductSubtitle,
    val pclImageUrl: PCLImageUrl,
    val pclCreators: PCLProductCreators,
    val pclProductPrice: PCLProductPrice,
    val pclMainCategory: PCLStoreProductCategory?
) : Parcelable {

    constructor(storeProduct: StoreProduct) : this(
        pclProductGoldId = PCLProductGoldId(storeProduct.id),
        pclTitle = PCLProductTitle(storeProduct.title),
        pclSubtitle = PCLProductSubtitle(storeProduct.subtitle),
        pclImageUrl = PCLImageUrl(storeProduct.imageUrl),
        pclCreators = PCLProductCreators(storeProduct.creators),
        pclProductPrice = PCLProductPrice(storeProduct.productPrice),
        pclMainCategory = storeProduct.mainCategory?.let { PCLStoreProductCategory(it) }
    )

    fun toStoreProduct() = StoreProduct(
        id = this.pclProductGoldId.toProductGoldId(),
        title = this.pclTitle.toProductTitle(),
        subtitle = this.pclSubtitle.toProductSubtitle(),
        imageUrl = this.pclImageUrl.toImageUrl(),
        creators = this.pclCreators.toProductCreators(),
        productPrice = this.pclProductPrice.toDomain(),
        mainCategory = this.pclMainCategory?.toStoreProductCategory()
    )
}
