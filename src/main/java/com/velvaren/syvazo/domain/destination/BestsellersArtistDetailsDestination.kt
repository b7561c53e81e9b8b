package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistId
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategoryId
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource

/** Opens the bestsellers artist details screen, with its enterSource, categoryId, artistId. */
data class BestsellersArtistDetailsDestination(
    val enterSource: BestsellersEnterSource,
    val categoryId: BestsellersCategoryId,
    val artistId: BestsellersArtistId,
) : Destination
