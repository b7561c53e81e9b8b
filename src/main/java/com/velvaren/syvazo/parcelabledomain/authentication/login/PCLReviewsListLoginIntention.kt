/*
 * Parcelable singleton for the reviews-list login intention, which holds no data, so converting it
 * just returns the domain object.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.ReviewsListLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLReviewsListLoginIntention : PCLLoginIntention() {

    override fun toLoginIntention(): ReviewsListLoginIntention = ReviewsListLoginIntention
}
