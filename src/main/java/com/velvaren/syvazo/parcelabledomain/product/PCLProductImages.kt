package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductImages
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductImages(
    val pclMain: PCLImageUrl,
    val pclGallery: List<PCLImageUrl>
) : Parcelable {

    constructor(productImages: ProductImages) : this(
        pclMain = PCLImageUrl(productImages.main),
        pclGallery = productImages.gallery.map(::PCLImageUrl)
    )

    fun toDomain() = ProductImages(
        pclMain.toImageUrl(),
        pclGallery.map { imageUrl -> imageUrl.toImageUrl() }
    )
}
