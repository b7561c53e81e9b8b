package com.velvaren.syvazo.domain.bestsellers

/** Why the user voted as they did, written after the vote, for the poll [pollId]. */
data class BestsellersVoteReason(
    val pollId: String,
    val reason: String,
)
