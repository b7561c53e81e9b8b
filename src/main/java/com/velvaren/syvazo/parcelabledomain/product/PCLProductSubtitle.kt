package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductSubtitle
import kotlinx.parcelize.Parcelize

/**
 * Parcelable mirror of ProductSubtitle; only its string value is written.
 */
@Parcelize
data class PCLProductSubtitle(val value: String) : Parcelable {

    fun toProductSubtitle(): ProductSubtitle = ProductSubtitle(value = value)

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(productSubtitle: ProductSubtitle) = PCLProductSubtitle(productSubtitle.value)
    }
}
