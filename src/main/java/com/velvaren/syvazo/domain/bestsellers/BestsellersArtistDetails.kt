package com.velvaren.syvazo.domain.bestsellers

import java.io.Serializable

/** A bestsellers vote candidate: names, description, pictures, whether the user voted for them and can give a reason, the share link and the gender its labels use. */
data class BestsellersArtistDetails(
    val id: BestsellersArtistId,
    val title: String,
    val subtitle: String,
    val description: String,
    val thumbnailUrl: String,
    val imageUrl: String,
    val isVoteGranted: Boolean,
    val hasVoteReason: Boolean,
    val shareLink: String,
    val gender: BestsellersArtistGender,
) : Serializable
