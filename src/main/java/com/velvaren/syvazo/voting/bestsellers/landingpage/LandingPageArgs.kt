/*
 * Bundles the entry source and a flag for showing the vote-success snackbar at start into one
 * parcelable argument object.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage

import android.os.Parcelable
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class LandingPageArgs(
    val source: BestsellersEnterSource,
    val showVoteSuccessSnackBarAtStart: Boolean
) : Parcelable
