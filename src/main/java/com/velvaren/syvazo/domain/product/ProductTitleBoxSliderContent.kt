package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.box.BoxProductList

/** A slider of products under a header, such as more of a product's category. */
data class ProductTitleBoxSliderContent(
    val products: BoxProductList,
    val header: String,
)
