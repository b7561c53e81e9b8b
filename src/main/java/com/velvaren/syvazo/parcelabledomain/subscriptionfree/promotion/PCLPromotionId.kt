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

    fun toPromotionId(): PromotionId {
        return PromotionId(
            value = value
        )
    }

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(promotionId: PromotionId) = PCLPromotionId(value = promotionId.value)
    }
}
