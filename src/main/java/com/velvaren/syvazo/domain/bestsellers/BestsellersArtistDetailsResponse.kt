package com.velvaren.syvazo.domain.bestsellers

/** An artist's page in a bestsellers category: the artist, the category, the contest and whether the user may vote. */
data class BestsellersArtistDetailsResponse(
    val artist: BestsellersArtistDetails,
    val category: BestsellersCategory,
    val contest: BestsellersContestDetails?,
    val voteEnabled: Boolean,
)
