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

    fun toDomain() = ProductShareLink(shareLink)

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(productShareLink: ProductShareLink) = PCLProductShareLink(productShareLink.shareLink)
    }
}
