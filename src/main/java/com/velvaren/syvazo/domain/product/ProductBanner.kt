package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.destination.Destination

/** A banner on a product page: a title and a text, with a discount code or a link. */
sealed interface ProductBanner {
    val title: String?
    val text: String?

    /** A banner with a discount code. */
    data class CodeProductBanner(
        override val title: String?,
        override val text: String?,
        val code: String,
    ) : ProductBanner

    /** A banner of text that may lead somewhere. */
    data class TextProductBanner(
        override val title: String?,
        override val text: String?,
        val destination: Destination?,
    ) : ProductBanner
}
