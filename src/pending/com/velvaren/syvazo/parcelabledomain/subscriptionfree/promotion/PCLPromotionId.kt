package com.velvaren.syvazo.parcelabledomain.subscriptionfree.promotion

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionId
import kotlinx.parcelize.Parcelize

/**
 * Parcelable form of PromotionId; the constructor and toPromotionId copy value unchanged both
 * ways.
 */
@Parcelize
data class PCLPromotionId(
    val value: Int
) : Parcelable {

    constructor(promotionId: PromotionId) : this(
        value = promotionId.value
    )

    fun toPromotionId(): PromotionId {
        return PromotionId(
            value = value
        )
    }
}
