/*
 * Wraps the two bestsellers network calls and converts each response with toResourceObservable; it
 * holds no state of its own apart from the network.
 */
package com.velvaren.syvazo.voting.bestsellers.artistdetails.model

import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistId
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistVote
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable

internal class BestsellersArtistDetailsRepository(
    private val network: Network,
) {

    /**
     * Unwraps the artist id to its raw value for the network call, while the category is passed
     * through unchanged.
     */
    fun getArtistDetails(category: BestsellersCategory, artistId: BestsellersArtistId) =
        network
            .fetchArtistBestsellers(category, artistId.value)
            .toResourceObservable()

    /**
     * Passes the vote params to the network without changes.
     */
    fun vote(params: BestsellersArtistVote) =
        network
            .voteBestsellersArtist(params)
            .toResourceObservable()
}
