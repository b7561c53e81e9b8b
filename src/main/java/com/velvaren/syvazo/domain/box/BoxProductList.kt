package com.velvaren.syvazo.domain.box

/** The products of a box, in the order the box shows them. */
data class BoxProductList(
    val products: List<BoxProduct>,
) : List<BoxProduct> by products
