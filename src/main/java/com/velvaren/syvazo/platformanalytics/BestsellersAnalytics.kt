package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource

/**
 * Reports the bestsellers vote: an artist's voting view, its sharing, and the vote reason screen
 * (viewed, confirmation entered, closed, result). Categories go by name.
 */
interface BestsellersAnalytics {
    fun trackVotingViewed(category: String, artistName: String, isVoteEnabled: Boolean, hasVoteReason: Boolean, source: BestsellersEnterSource)
    fun trackShareClicked(category: String, artistName: String, source: BestsellersEnterSource)
    fun logVoteScreenView(category: String, contestId: String?)
    fun logConfirmationEntered(category: String, contestId: String?, source: BestsellersEnterSource)
    fun logVoteClosed(category: String, contestId: String?)
    fun logVoteResult(category: String, contestId: String?, success: Boolean, voteReasonLength: Int, source: BestsellersEnterSource)
}
