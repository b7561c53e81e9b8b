/*
 * Adds a loyalty card through the repository and converts the single result into a resource
 * stream, refreshing user state when the card is accepted.
 */
package com.velvaren.syvazo.authentication.addcard.model

import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenAddCardResult
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenAddCardSuccess
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.MyVelvarenCard
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.userstate.UserStateChanger
import io.reactivex.Observable

internal class LoyaltyProgramAddCardUseCase(
    private val repository: LoyaltyProgramAddCardRepository,
    private val userStateChanger: UserStateChanger
) {
    fun addCard(card: MyVelvarenCard): Observable<Resource<MyVelvarenAddCardResult>> {
        return repository.addCard(card)
            .doOnSuccess {
                // Error results still pass downstream as data; only a success triggers the
                // refresh, which runs before the value is emitted.
                if (it is MyVelvarenAddCardSuccess) {
                    userStateChanger.refreshUserState()
                }
            }
            .toResourceObservable()
    }
}
