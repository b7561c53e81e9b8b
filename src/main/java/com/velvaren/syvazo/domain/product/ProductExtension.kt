package com.velvaren.syvazo.domain.product

/** A section a product page can have. */
enum class ProductExtension {
    DESCRIPTION,
    DETAILS,
    REVIEWS,
    ADD_REVIEW,
    SAMPLES,
}
