/*
 * Fetches one page of details for a promotion by packing the offset and promotion id into request
 * params and handing them to the network layer, which returns the result as an Rx Single.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.model

import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionDetails
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionDetailsParams
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionId
import com.velvaren.syvazo.network.Network
import io.reactivex.Single

class PromotionDetailsRepository(
    private val network: Network
) {
    fun loadDetails(
        offset: Int,
        promotionId: PromotionId
    ): Single<PromotionDetails> {
        val params = PromotionDetailsParams(promotionId, offset)
        return network.fetchPromotionDetails(params)
    }
}
