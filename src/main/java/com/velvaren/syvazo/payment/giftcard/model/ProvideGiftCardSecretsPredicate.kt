/*
 * Returns true when the saved and updated secrets lists are not equal, so a change in any element
 * or in their order counts.
 */
package com.velvaren.syvazo.payment.giftcard.model

import com.velvaren.syvazo.domain.payment.giftcard.AddedGiftCardSecrets
import org.koin.core.annotation.Factory

@Factory
class ProvideGiftCardSecretsPredicate : (AddedGiftCardSecrets, AddedGiftCardSecrets) -> Boolean {
    override fun invoke(saved: AddedGiftCardSecrets, updated: AddedGiftCardSecrets): Boolean =
        saved.secrets != updated.secrets
}
