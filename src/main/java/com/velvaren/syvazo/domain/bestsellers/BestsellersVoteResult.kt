package com.velvaren.syvazo.domain.bestsellers

/** Whether a bestsellers vote counted or the user had voted already. */
enum class BestsellersVoteResult {
    VOTE_GRANTED,
    ALREADY_VOTED
}
