package com.velvaren.syvazo.voting.bestsellers.votereason.model

import com.velvaren.syvazo.domain.bestsellers.BestsellersVoteReason
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toLoadingObservable

/** Sends the reason of a granted vote to the backend: loading first, then its answer as a resource. */
class BestsellersVoteReasonRepository(
    private val network: Network,
) {

    fun submitVote(voteReason: BestsellersVoteReason) =
        network
            .voteBestsellersReason(voteReason)
            .toLoadingObservable()
}
