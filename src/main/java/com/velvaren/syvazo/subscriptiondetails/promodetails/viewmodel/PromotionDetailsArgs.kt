/*
 * Wraps a promotion id as parcelable screen arguments: it is stored as a PCLPromotionId, and the
 * domain PromotionId is derived from it.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionId
import com.velvaren.syvazo.parcelabledomain.subscriptionfree.promotion.PCLPromotionId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionDetailsArgs(
    private val pclPromotionId: PCLPromotionId
) : Parcelable {

    constructor(promotionId: PromotionId) : this(pclPromotionId = PCLPromotionId(promotionId))

    /**
     * This is a body property, so Parcelize leaves it out of the parcel and it is rebuilt from
     * pclPromotionId when restored.
     */
    val promotionId = pclPromotionId.toPromotionId()
}
