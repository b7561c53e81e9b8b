/*
 * Parcelable mirror of MerchantRating, holding a review count and a BigDecimal score.
 */
package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.MerchantRating
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMerchantRating(
    val count: Int,
    val score: BigDecimal
) : Parcelable {
    constructor(rating: MerchantRating) : this(
        count = rating.count,
        score = rating.average
    )

    fun toDomain(): MerchantRating {
        return MerchantRating(
            count = this.count,
            average = this.score
        )
    }
}
