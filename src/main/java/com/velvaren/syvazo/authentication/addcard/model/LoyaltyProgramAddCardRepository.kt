/*
 * Wraps the network call that adds a loyalty card, moving its subscription onto the IO scheduler
 * so the request runs off the caller's thread.
 */
package com.velvaren.syvazo.authentication.addcard.model

import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenAddCardResult
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenCard
import com.velvaren.syvazo.network.Network
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LoyaltyProgramAddCardRepository(
    private val network: Network
) {
    fun addCard(card: MyVelvarenCard): Single<MyVelvarenAddCardResult> {
        return network.addMyVelvarenCard(card).subscribeOn(Schedulers.io())
    }
}
