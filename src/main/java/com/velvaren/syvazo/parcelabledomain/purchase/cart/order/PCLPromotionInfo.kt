/*
 * Carries a PromotionInfo through Parcels by holding parcelable wrappers of its id, name and
 * description. The secondary constructor wraps each domain field, and toPromotionInfo unwraps them
 * back.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.promotion.PromotionInfo
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.order.PCLOrderPromotionId
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLPromotionInfo(
    val pclPromotionId: PCLOrderPromotionId?,
    val pclPromotionName: PCLMarkupString?,
    val pclPromotionDescription: PCLMarkupString?
) : Parcelable {

    /**
     * A field is wrapped only when it is present, so a null promotionName stays null here and is
     * null again after toPromotionInfo. The id wrapper is the one imported from
     * parcelabledomain.order, not the same-named class in this package.
     */
    constructor(params: com.velvaren.syvazo.domain.purchase.promotion.PromotionInfo) : this(
        pclPromotionId = params.promotionId?.let { com.velvaren.syvazo.parcelabledomain.order.PCLOrderPromotionId(it) },
        pclPromotionName = params.promotionName?.let { com.velvaren.syvazo.parcelabledomain.PCLMarkupString(it) },
        pclPromotionDescription = params.promotionDescription?.let { com.velvaren.syvazo.parcelabledomain.PCLMarkupString(it) }
    )

    fun toPromotionInfo(): PromotionInfo = PromotionInfo(
        promotionId = this.pclPromotionId?.toOrderPromotionId(),
        promotionName = this.pclPromotionName?.toMarkupString(),
        promotionDescription = this.pclPromotionDescription?.toMarkupString()
    )

}
