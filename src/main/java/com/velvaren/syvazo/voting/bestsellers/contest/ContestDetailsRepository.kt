/*
 * Keeps one contest details value in memory. It is null until setDetails is called, and passing
 * null clears it again.
 */
package com.velvaren.syvazo.voting.bestsellers.contest

import com.velvaren.syvazo.domain.bestsellers.BestsellersContestDetails

class ContestDetailsRepository {
    private var details: BestsellersContestDetails? = null

    fun getDetails() = details

    fun setDetails(details: BestsellersContestDetails?) {
        this.details = details
    }
}
