/*
 * Exposes one check of whether a loyalty card number is recorded as saved to Google Pay,
 * delegating to the local repository.
 */
package com.velvaren.syvazo.gpasses.model.usecase

import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.LoyaltyCardNumber
import com.velvaren.syvazo.gpasses.model.LocallySavedLoyaltyCardRepository

class IsLoyaltyCardSavedToGPasses(
    private val repository: LocallySavedLoyaltyCardRepository
) {

    fun isCardSaved(cardNumber: LoyaltyCardNumber): Boolean = repository.isCardSaved(cardNumber)
}
