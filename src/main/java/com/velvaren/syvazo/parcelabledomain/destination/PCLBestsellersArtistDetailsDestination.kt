/*
 * Parcelable form of the bestsellers artist details destination. The enter source is stored as is,
 * while the category and artist ids are wrapped in their PCL types on construction and unwrapped
 * again in toDestination.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import com.velvaren.syvazo.domain.destination.BestsellersArtistDetailsDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.parcelabledomain.bestsellers.PCLBestsellersArtistId
import com.velvaren.syvazo.parcelabledomain.bestsellers.PCLBestsellersCategoryId
import kotlinx.parcelize.Parcelize

/**
 * The fields are private, so other code reads these values only through toDestination.
 */
@Parcelize
data class PCLBestsellersArtistDetailsDestination(
    private val enterSource: BestsellersEnterSource,
    private val pclCategoryId: PCLBestsellersCategoryId,
    private val pclArtistId: PCLBestsellersArtistId
) : PCLDestination() {

    /**
     * Wraps each domain id in its parcelable counterpart and stores the enter source directly.
     */
    constructor(destination: BestsellersArtistDetailsDestination) : this(
        enterSource = destination.enterSource,
        pclCategoryId = PCLBestsellersCategoryId(destination.categoryId),
        pclArtistId = PCLBestsellersArtistId(destination.artistId)
    )

    override fun toDestination(): Destination =
        BestsellersArtistDetailsDestination(
            enterSource = enterSource,
            categoryId = pclCategoryId.toBestsellersCategoryId(),
            artistId = pclArtistId.toBestsellersArtistId()
        )

}
