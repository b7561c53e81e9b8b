/*
 * Each bestsellers callback becomes exactly one named event. The category, contest and source keys
 * come from the companion, so every event spells them the same way. A null contest id is passed on
 * as a null value. The enter source is logged by its value and not as the object.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import com.velvaren.syvazo.platformanalytics.BestsellersAnalytics

/**
 * Logs the bestsellers vote events (`voting_view`, `voting_share`, `vote_screen_view`,
 * `vote_confirmation`, `vote_close`, `vote_result`) with the category and, where given, the
 * contest and the source.
 */
internal class BestsellersAnalyticsImpl(
    private val eventLogger: EventLogger,
) : BestsellersAnalytics {

    /**
     * Only the voting view carries the vote-enabled and has-reason flags; the artist is logged
     * again on share.
     */
    override fun trackVotingViewed(category: String, artistName: String, isVoteEnabled: Boolean, hasVoteReason: Boolean, source: BestsellersEnterSource) =
        eventLogger.log("voting_view", CATEGORY to category, "artist" to artistName, "vote_enabled" to isVoteEnabled, "vote_reason" to hasVoteReason, SOURCE to source.value)

    override fun trackShareClicked(category: String, artistName: String, source: BestsellersEnterSource) =
        eventLogger.log("voting_share", CATEGORY to category, "artist" to artistName, SOURCE to source.value)

    /**
     * The screen view and the close carry just the category and contest, with no source.
     */
    override fun logVoteScreenView(category: String, contestId: String?) =
        eventLogger.log("vote_screen_view", CATEGORY to category, CONTEST to contestId)

    override fun logConfirmationEntered(category: String, contestId: String?, source: BestsellersEnterSource) =
        eventLogger.log("vote_confirmation", CATEGORY to category, CONTEST to contestId, SOURCE to source.value)

    override fun logVoteClosed(category: String, contestId: String?) =
        eventLogger.log("vote_close", CATEGORY to category, CONTEST to contestId)

    /**
     * The reason is logged by its length only; for example, a 12-character reason gives
     * reason_length 12.
     */
    override fun logVoteResult(category: String, contestId: String?, success: Boolean, voteReasonLength: Int, source: BestsellersEnterSource) =
        eventLogger.log("vote_result", CATEGORY to category, CONTEST to contestId, "success" to success, "reason_length" to voteReasonLength, SOURCE to source.value)

    /**
     * Shared parameter keys; changing one renames it in every event that uses it.
     */
    private companion object {
        const val CATEGORY = "category"
        const val CONTEST = "contest_id"
        const val SOURCE = "source"
    }
}
