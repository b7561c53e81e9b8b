/*
 * Carries a text product banner across a Parcel, copying title and text as they are and converting
 * the optional destination between its domain and parcelable forms in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.product

import com.velvaren.syvazo.domain.product.ProductBanner
import com.velvaren.syvazo.parcelabledomain.destination.PCLDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLTextProductBanner(
    val title: String?,
    val text: String?,
    val pclDestination: PCLDestination?
) : PCLProductBanner() {

    /**
     * A missing destination stays null instead of being converted.
     */
    constructor(banner: ProductBanner.TextProductBanner) : this(
        title = banner.title,
        text = banner.text,
        pclDestination = banner.destination?.let { PCLDestination.fromDestination(it) }
    )

    override fun toProductBanner(): ProductBanner.TextProductBanner {
        return ProductBanner.TextProductBanner(
            title = title,
            text = text,
            destination = pclDestination?.toDestination()
        )
    }
}
