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

    constructor(series: ProductSeries) : this(series.value)

    fun toDomain() = ProductSeries(value)
}
