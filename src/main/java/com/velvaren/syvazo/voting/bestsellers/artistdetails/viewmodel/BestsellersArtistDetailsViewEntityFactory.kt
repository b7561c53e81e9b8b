/*
 * Maps one artist and the caller's vote switch to a BestsellersArtistDetailsViewEntity. The label
 * and accent come from the category factory and the placeholder from the resources.
 */
package com.velvaren.syvazo.voting.bestsellers.artistdetails.viewmodel

import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistDetails
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.voting.R
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsResources
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsViewEntity
import com.velvaren.syvazo.voting.bestsellers.extension.BestsellersCategoryFactory

/**
 * Builds what the artist details screen shows from an artist's details: the category's gendered
 * label and accent, and the button: vote while voting is enabled, the reason once the vote is granted.
 */
internal class BestsellersArtistDetailsViewEntityFactory(
    private val categoryFactory: BestsellersCategoryFactory,
    private val resources: BestsellersArtistDetailsResources,
) {

    /**
     * isVoteEnabled comes from the caller, not from the artist. When it is true, the button reads
     * vote and the already-voted text is hidden. When it is false, the button reads the reason
     * string, and the already-voted text shows only for a granted vote without a reason:
     * isVoteGranted true with hasVoteReason false gives true.
     */
    fun create(
        args: BestsellersArtistDetails,
        category: BestsellersCategory,
        isVoteEnabled: Boolean,
    ) = BestsellersArtistDetailsViewEntity(
        categoryName = Label.fromString(categoryFactory.getGenderedLabel(category, args.gender)),
        color = Color(categoryFactory.getAccent(category)),
        name = Label.fromString(args.title),
        subtitle = Label.fromString(args.subtitle),
        description = Label.fromString(args.description),
        imageUrl = ImageUrl(args.imageUrl),
        placeholderImage = resources.placeholderImage,
        isVoteEnabled = isVoteEnabled,
        voteGranted = args.isVoteGranted,
        buttonText = Label.fromRes(if (isVoteEnabled) R.string.bestsellers_artist_vote else R.string.bestsellers_artist_vote_reason),
        isVoteReasonAvailable = args.hasVoteReason,
        isAlreadyVotedButtonVisible = !isVoteEnabled && args.isVoteGranted && !args.hasVoteReason,
    )
}
