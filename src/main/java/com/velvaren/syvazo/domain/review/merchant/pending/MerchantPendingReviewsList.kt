package com.velvaren.syvazo.domain.review.merchant.pending

import com.velvaren.syvazo.domain.MarkupString

/** The sellers waiting for the user's review and a text above them. */
data class MerchantPendingReviewsList(
    val reviews: List<MerchantPendingReview>,
    val text: MarkupString?,
)
