package com.velvaren.syvazo.voting.bestsellers.votereason.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistGender
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistId
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import kotlinx.parcelize.Parcelize

/** What the vote reason screen opens with: the artist voted for, its category, picture, share link and gender, where the vote began, and whether it was granted now. */
@Parcelize
internal data class BestsellersVoteReasonArgs(
    val artistId: BestsellersArtistId,
    val category: BestsellersCategory,
    val imageUrl: ImageUrl,
    val shareLink: String,
    val name: String,
    val source: BestsellersEnterSource,
    val gender: BestsellersArtistGender,
    val isVoteGranted: Boolean,
) : Parcelable
