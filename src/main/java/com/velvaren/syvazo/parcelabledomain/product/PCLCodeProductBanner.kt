/*
 * Parcelable form of the code banner variant of product banners, holding an optional title and
 * text plus a required code.
 */
package com.velvaren.syvazo.parcelabledomain.product

import com.velvaren.syvazo.domain.product.ProductBanner
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCodeProductBanner(
    val title: String?,
    val text: String?,
    val code: String,
) : PCLProductBanner() {

    constructor(banner: ProductBanner.CodeProductBanner) : this(
        title = banner.title,
        text = banner.text,
        code = banner.code,
    )

    /**
     * The narrowed return type lets callers holding this class get the code banner subtype without
     * a cast.
     */
    override fun toProductBanner(): ProductBanner.CodeProductBanner =
        ProductBanner.CodeProductBanner(
            title = title,
            text = text,
            code = code,
        )
}
