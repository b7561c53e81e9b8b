package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.MarkupString

/** A product's rating details and the rules shown by the add-review checkbox. */
data class ProductRatingInfo(
    val productRatingDetails: ProductRatingDetails,
    val addReviewCheckBoxRegulations: MarkupString?,
)
