package com.velvaren.syvazo.domain.offer

import java.io.Serializable
import java.math.BigDecimal

/** A merchant's rating: the number of ratings and the average. */
data class MerchantRating(
    val count: Int,
    val average: BigDecimal,
) : Serializable
