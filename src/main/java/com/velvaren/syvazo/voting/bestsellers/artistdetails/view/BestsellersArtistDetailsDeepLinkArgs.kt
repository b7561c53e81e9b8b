/*
 * Holds the deep link arguments of the artist details screen. Only the source and the parcelable
 * ids are parcelled, and the domain ids and category are derived again each time an instance is
 * built.
 */
package com.velvaren.syvazo.voting.bestsellers.artistdetails.view

import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistId
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategoryId
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import com.velvaren.syvazo.parcelabledomain.bestsellers.PCLBestsellersArtistId
import com.velvaren.syvazo.parcelabledomain.bestsellers.PCLBestsellersCategoryId
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BestsellersArtistDetailsDeepLinkArgs(
    val source: BestsellersEnterSource,
    private val pclCategoryId: PCLBestsellersCategoryId,
    private val pclArtistId: PCLBestsellersArtistId,
) : BestsellersArtistDetailsBaseArgs() {

    /**
     * This must stay declared above category, because property initializers run in order and
     * resolveCategory reads categoryId.
     */
    private val categoryId = pclCategoryId.toBestsellersCategoryId()
    // null for unknown categories
    val category: BestsellersCategory? = resolveCategory()
    val artistId = pclArtistId.toBestsellersArtistId()

    constructor(
        source: BestsellersEnterSource,
        categoryId: BestsellersCategoryId,
        artistId: BestsellersArtistId,
    ) : this(source, PCLBestsellersCategoryId(categoryId), PCLBestsellersArtistId(artistId))

    /**
     * The match is exact and case-sensitive: "WRITER" gives WRITER, while "writer" or any other id
     * gives null.
     */
    fun resolveCategory(): BestsellersCategory? = when (categoryId.value) {
        "MUSIC_ARTIST" -> BestsellersCategory.MUSIC_ARTIST
        "WRITER" -> BestsellersCategory.WRITER
        else -> null
    }
}
