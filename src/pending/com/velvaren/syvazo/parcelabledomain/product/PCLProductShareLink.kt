package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductShareLink
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of ProductShareLink; the link string is carried unchanged and unchecked.
 */
@Parcelize
data class PCLProductShareLink(
    val shareLink: String
) : Parcelable {

    constructor(productShareLink: ProductShareLink) : this(productShareLink.shareLink)

    fun toDomain() = ProductShareLink(shareLink)
}
