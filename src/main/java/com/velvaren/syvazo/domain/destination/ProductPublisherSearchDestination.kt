package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.product.ProductPublisher

/** Opens the product publisher search screen, with its publisher. */
data class ProductPublisherSearchDestination(
    val publisher: ProductPublisher,
) : Destination
