package com.velvaren.syvazo.voting.bestsellers.artistlist.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import kotlinx.parcelize.Parcelize

/** What the artists list opens with: where the vote was entered from and the category shown. */
@Parcelize
internal data class BestsellersArtistsListArgs(
    val enterSource: BestsellersEnterSource,
    val category: BestsellersCategory,
) : Parcelable
