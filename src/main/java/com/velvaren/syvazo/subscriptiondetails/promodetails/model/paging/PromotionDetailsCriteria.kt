/*
 * Names the promotion to page through and the page size, which defaults to the shared per-page
 * limit.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.model.paging

import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionId

data class PromotionDetailsCriteria(
    val limit: Int = PromotionDetailsPagingDefaults.limitPerPage,
    val promotionId: PromotionId
)
