package com.velvaren.syvazo.domain.bestsellers

/** The answer to a vote for an artist. */
data class BestsellersArtistVoteResult(val voteResult: BestsellersVoteResult)
