package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.product.ProductCreator

/** Opens the product creator search screen, with its creator. */
data class ProductCreatorSearchDestination(
    val creator: ProductCreator,
) : Destination
