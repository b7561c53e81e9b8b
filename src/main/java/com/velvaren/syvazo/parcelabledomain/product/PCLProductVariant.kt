/*
 * Holds a product variant's name and id as parcelable wrappers and its image address as a plain
 * nullable string.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductVariant
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductVariant(
    val name: PCLProductVariantName,
    val productId: PCLProductId,
    val imageUrl: String?,
) : Parcelable {
    constructor(productVariant: ProductVariant) : this(
        name = PCLProductVariantName(productVariant.name),
        productId = PCLProductId(productVariant.productId),
        imageUrl = productVariant.imageUrl?.value,
    )

    /**
     * A null imageUrl stays null and any other string is rewrapped in ImageUrl, so a round trip
     * keeps a missing image missing.
     */
    fun toProductVariant(): ProductVariant = ProductVariant(
        name = name.toProductVariantName(),
        productId = productId.toDomain(),
        imageUrl = imageUrl?.let { ImageUrl(it) },
    )
}
