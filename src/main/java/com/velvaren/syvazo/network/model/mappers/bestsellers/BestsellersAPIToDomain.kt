/*
 * Converts bestsellers contest responses from the API into domain models, and turns votes and vote
 * reasons into request bodies. The list and details response mappers share the artist, contest and
 * category mappers. Every enum crosses between the layers by constant name through valueOf, so
 * both sides must declare the same names.
 */
package com.velvaren.syvazo.network.model.mappers.bestsellers

import com.velvaren.syvazo.domain.APIBestsellersArtist
import com.velvaren.syvazo.domain.APIBestsellersArtistDetailsResponse
import com.velvaren.syvazo.domain.APIBestsellersArtistVote
import com.velvaren.syvazo.domain.APIBestsellersArtistVoteReason
import com.velvaren.syvazo.domain.APIBestsellersArtistVoteResult
import com.velvaren.syvazo.domain.APIBestsellersArtistsResponse
import com.velvaren.syvazo.domain.APIBestsellersCategory
import com.velvaren.syvazo.domain.APIBestsellersContestDetails
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistDetails
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistDetailsResponse
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistGender
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistId
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistVote
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistVoteResult
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistsResponse
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.bestsellers.BestsellersContestDetails
import com.velvaren.syvazo.domain.bestsellers.BestsellersVoteReason
import com.velvaren.syvazo.domain.bestsellers.BestsellersVoteResult
import com.velvaren.syvazo.network.model.toMarkupString

/**
 * Artists keep the API's order. A null list of other vote-enabled categories stays null rather
 * than becoming empty.
 */
internal fun APIBestsellersArtistsResponse.toBestsellersArtistsResponse() = BestsellersArtistsResponse(
    artists = artists.map { it.toBestsellersArtistDetails() },
    voteEnabled = voteEnabled,
    contest = contestDetails.toBestsellersContestDetails(),
    otherCategoriesWithVoteEnabled = otherCategoriesWithVoteEnabled?.map { it.toBestsellersCategory() },
)

/**
 * The details response carries one artist and its category, mapped with the same helpers as the
 * list response.
 */
internal fun APIBestsellersArtistDetailsResponse.toBestsellersArtistDetailsResponse() = BestsellersArtistDetailsResponse(
    artist = artist.toBestsellersArtistDetails(),
    category = category.toBestsellersCategory(),
    contest = contestDetails.toBestsellersContestDetails(),
    voteEnabled = voteEnabled,
)

/**
 * The API's name becomes title and isVoteReasonAvailable becomes hasVoteReason. gender is matched
 * by constant name, so a name the domain enum lacks makes valueOf throw IllegalArgumentException.
 */
internal fun APIBestsellersArtist.toBestsellersArtistDetails() = BestsellersArtistDetails(
    id = BestsellersArtistId(id),
    title = name,
    subtitle = subtitle,
    description = description,
    thumbnailUrl = thumbnailUrl,
    imageUrl = imageUrl,
    isVoteGranted = voteGranted,
    hasVoteReason = isVoteReasonAvailable,
    shareLink = shareLink,
    gender = BestsellersArtistGender.valueOf(gender.name),
)

/**
 * Description and regulation become markup, the title is copied, and the prizes are converted to a
 * List.
 */
internal fun APIBestsellersContestDetails.toBestsellersContestDetails() = BestsellersContestDetails(
    title = title,
    description = description.toMarkupString(),
    prizes = contestPrizes.toList(),
    regulation = regulation.toMarkupString(),
)

/**
 * Matched by constant name, so a category missing from the domain enum makes valueOf throw.
 */
internal fun APIBestsellersCategory.toBestsellersCategory() = BestsellersCategory.valueOf(name)

/** A vote from a device that looks suspicious is sent as not new. */
internal fun BestsellersArtistVote.toApiVote() = APIBestsellersArtistVote(
    artistId = artistId.value,
    isVoteNew = !isDeviceSuspicious,
    bestsellersCategory = APIBestsellersCategory.valueOf(category.name),
)

/**
 * The vote result is matched by constant name, like the category and gender.
 */
internal fun APIBestsellersArtistVoteResult.toBestsellersArtistVoteResult() =
    BestsellersArtistVoteResult(BestsellersVoteResult.valueOf(voteResult.name))

/** The poll a reason belongs to is the artist voted for. */
internal fun BestsellersVoteReason.toApiVoteReason() = APIBestsellersArtistVoteReason(artistId = pollId, reason = reason)
