package com.velvaren.syvazo.domain.bestsellers

/** A bestsellers category's artists: the artists, whether the user may vote, the contest and the other categories still open for votes. */
data class BestsellersArtistsResponse(
    val artists: List<BestsellersArtistDetails>,
    val voteEnabled: Boolean,
    val contest: BestsellersContestDetails?,
    val otherCategoriesWithVoteEnabled: List<BestsellersCategory>?,
)
