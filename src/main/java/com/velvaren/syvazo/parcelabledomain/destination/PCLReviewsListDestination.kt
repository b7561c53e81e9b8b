/*
 * Parcelable singleton for the reviews list destination with no fields; toDestination always
 * returns ReviewsListDestination.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ReviewsListDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLReviewsListDestination : PCLDestination() {

    override fun toDestination(): ReviewsListDestination = ReviewsListDestination
}
