package com.velvaren.syvazo.voting.bestsellers.artistlist.model

import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable

/** Loads a bestsellers category's artists from the backend, as a resource for the list screen. */
internal class BestsellersArtistsListRepository(
    private val networkInjector: Network,
) {

    fun getArtists(category: BestsellersCategory) =
        networkInjector
            .fetchBestsellers(category)
            .toResourceObservable()
}
