package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductSeries
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of ProductSeries; the value string is carried unchanged.
 */
@Parcelize
data class PCLProductSeries(
    val value: String
) : Parcelable {

    fun toDomain() = ProductSeries(value)

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(series: ProductSeries) = PCLProductSeries(series.value)
    }
}
