package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.product.ProductSeries

/** Opens the product series search screen, with its series. */
data class ProductSeriesSearchDestination(
    val series: ProductSeries,
) : Destination
