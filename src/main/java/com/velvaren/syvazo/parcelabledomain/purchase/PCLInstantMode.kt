package com.velvaren.syvazo.parcelabledomain.purchase

import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType
import com.velvaren.syvazo.domain.purchase.InstantPurchaseMode
import kotlinx.parcelize.Parcelize

/**
 * Holds exactly the two fields InstantPurchaseMode takes, so nothing is lost between parcel and
 * domain.
 */
@Parcelize
class PCLInstantMode(
    val hasRecommendations: Boolean,
    val recommendationType: RecommendedProductsType?
) : PCLPurchaseMode() {

    override fun toDomain() = InstantPurchaseMode(
        hasRecommendations = hasRecommendations,
        recommendationType = recommendationType
    )
}
