package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ProductSeriesSearchDestination
import com.velvaren.syvazo.parcelabledomain.product.PCLProductSeries
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductSeriesSearchDestination(
    val pclSeries: PCLProductSeries
) : PCLDestination() {

    constructor(destination: ProductSeriesSearchDestination) : this(
        PCLProductSeries(destination.series)
    )

    override fun toDestination(): ProductSeriesSearchDestination = ProductSeriesSearchDestination(
        pclSeries.toDomain()
    )
}
