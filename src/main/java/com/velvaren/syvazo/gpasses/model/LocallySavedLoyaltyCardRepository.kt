/*
 * Keeps a persisted set of loyalty card numbers saved to Google Pay, stored under one string key
 * in the platform state DAO. saveCard adds the current user's card number, and isCardSaved checks
 * a given number against that set.
 */
package com.velvaren.syvazo.gpasses.model

import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.LoyaltyCardNumber
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.userstate.UserStateHolder
import timber.log.Timber

class LocallySavedLoyaltyCardRepository(
    private val persistentStateDao: PlatformPersistentStateDao,
    private val userStateHolder: UserStateHolder
) {

    fun isCardSaved(cardNumber: LoyaltyCardNumber): Boolean {
        // Membership is tested on the raw number value, so numbers compare as strings.
        return cardNumber.value in persistentStateDao.getStringSet(USER_LOYALTY_CARD_NUMBERS_SAVED_TO_GOOGLE_PAY_KEY)
    }

    /**
     * Reads the stored set, adds the number and writes the whole set back. Saving a number that is
     * already there leaves the set unchanged, since adding to a Set ignores duplicates.
     */
    fun saveCard() {
        val currentLoyaltyCard = userStateHolder.getLoyaltyCardNumber()
        // When there is no current card, nothing is written and only a warning is logged. The
        // response handler still returns SUCCESS in that case.
        if (currentLoyaltyCard != null) {
            persistentStateDao.putStringSet(
                key = USER_LOYALTY_CARD_NUMBERS_SAVED_TO_GOOGLE_PAY_KEY,
                value = persistentStateDao.getStringSet(USER_LOYALTY_CARD_NUMBERS_SAVED_TO_GOOGLE_PAY_KEY) + currentLoyaltyCard.value,
            )
        } else {
            Timber.w("Google Passes: Failed to locally save loyalty card.")
        }
    }

    companion object {
        private const val USER_LOYALTY_CARD_NUMBERS_SAVED_TO_GOOGLE_PAY_KEY =
            "USER_LOYALTY_CARD_NUMBERS_SAVED_TO_GOOGLE_PAY_KEY"
    }
}
