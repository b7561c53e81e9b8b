package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductTitle
import kotlinx.parcelize.Parcelize

/**
 * Parcelable mirror of ProductTitle; conversion round-trips just the string value.
 */
@Parcelize
data class PCLProductTitle(val value: String) : Parcelable {

    fun toProductTitle(): ProductTitle = ProductTitle(value = value)

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(productTitle: ProductTitle) = PCLProductTitle(productTitle.value)
    }
}
