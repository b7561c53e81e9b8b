package com.velvaren.syvazo.product.support.mapping

import com.velvaren.syvazo.domain.APIProductNewReview
import com.velvaren.syvazo.domain.APIReviewVote
import com.velvaren.syvazo.product.support.domain.ProductNewReview
import com.velvaren.syvazo.product.support.domain.ProductReviewVoteParams

/** The review's text and score as the backend's request body. */
fun ProductNewReview.toApiReview() = APIProductNewReview(review = message, score = score.value)

fun ProductReviewVoteParams.toApiVoteParams() = APIReviewVote(isUseful = isUseful)
