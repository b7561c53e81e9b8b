/*
 * Copies bestseller artist details into a Parcelable and back. The id is wrapped in
 * PCLBestsellersArtistId, and the other fields, including gender, pass through as they are. This
 * is a plain class rather than a data class, so two instances compare by identity, not by content.
 */
package com.velvaren.syvazo.parcelabledomain.bestsellers

import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistDetails
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistGender
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelable version of [BestsellersArtistDetails].
 */
@Parcelize
class PCLBestsellersArtistDetails(
    val pclId: PCLBestsellersArtistId,
    val name: String,
    val subtitle: String,
    val description: String,
    val thumbnailUrl: String,
    val imageUrl: String,
    val voteGranted: Boolean,
    val isVoteReasonAvailable: Boolean,
    val shareLink: String,
    val gender: BestsellersArtistGender
) : Parcelable {

    /**
     * Arguments are positional, and several names change on the way in: title becomes name,
     * isVoteGranted becomes voteGranted and hasVoteReason becomes isVoteReasonAvailable.
     * Reordering either parameter list can silently swap same-typed strings or booleans.
     */
    constructor(details: BestsellersArtistDetails) : this(
        PCLBestsellersArtistId(details.id),
        details.title,
        details.subtitle,
        details.description,
        details.thumbnailUrl,
        details.imageUrl,
        details.isVoteGranted,
        details.hasVoteReason,
        details.shareLink,
        details.gender
    )

    /**
     * Values must be listed in the order the domain constructor expects; the id is unwrapped with
     * toBestsellersArtistId.
     */
    fun toBestsellersArtistDetails() = BestsellersArtistDetails(
        pclId.toBestsellersArtistId(),
        name,
        subtitle,
        description,
        thumbnailUrl,
        imageUrl,
        voteGranted,
        isVoteReasonAvailable,
        shareLink,
        gender
    )
}
