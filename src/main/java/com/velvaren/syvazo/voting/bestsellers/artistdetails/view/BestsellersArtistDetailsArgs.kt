/*
 * Carries the arguments of the artist details screen in a Parcelable form.
 */
package com.velvaren.syvazo.voting.bestsellers.artistdetails.view

import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistDetails
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import com.velvaren.syvazo.parcelabledomain.bestsellers.PCLBestsellersArtistDetails
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BestsellersArtistDetailsArgs(
    private val pclDetails: PCLBestsellersArtistDetails,
    val source: BestsellersEnterSource,
    val category: BestsellersCategory,
    val isVoteEnabled: Boolean,
) : BestsellersArtistDetailsBaseArgs() {

    /**
     * Under Parcelize only the primary-constructor properties are written to the parcel, so this
     * domain copy is rebuilt from pclDetails whenever an instance is created, including after
     * restore.
     */
    val details = pclDetails.toBestsellersArtistDetails()

    /**
     * Lets callers pass the domain details directly; they are wrapped in the parcelable type so
     * they can be written.
     */
    constructor(
        details: BestsellersArtistDetails,
        source: BestsellersEnterSource,
        category: BestsellersCategory,
        isVoteEnabled: Boolean
    ) : this(pclDetails = PCLBestsellersArtistDetails(details), source, category, isVoteEnabled)
}
