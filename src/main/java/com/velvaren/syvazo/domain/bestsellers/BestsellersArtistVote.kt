package com.velvaren.syvazo.domain.bestsellers

/** A vote for an artist in a bestsellers category, and whether the device looked suspicious. */
data class BestsellersArtistVote(
    val artistId: BestsellersArtistId,
    val category: BestsellersCategory,
    val isDeviceSuspicious: Boolean,
)
