/*
 * Removes one gift card from the chosen payment method in the stored purchase form settings, then
 * validates and stores the result. The card is filtered out of both the card list and the secrets.
 * When no card remains, the chosen method is set to null; when the chosen method is not a gift
 * card method, the settings pass through unchanged and are still validated and stored.
 */
package com.velvaren.syvazo.purchase.form.main.model.usecase

import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.domain.payment.giftcard.AddedGiftCardSecrets
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.purchase.form.main.model.PurchaseFormStatefulRepository
import io.reactivex.Observable

class RemoveGiftCard internal constructor(
    private val repository: PurchaseFormStatefulRepository,
    private val validate: ValidateCartSettings
) {
    fun removeGiftCard(number: GiftCardNumber): Observable<Resource<PurchaseFormSettings>> {
        // Validation runs on the edited settings before store, and the stored result is converted
        // to a Resource stream.
        return repository.store(validate(withoutGiftCard(number)))
            .toResourceObservable()
    }

    fun withoutGiftCard(cardNumber: GiftCardNumber): PurchaseFormSettings {
        val old = repository.currentSettings()
        val paymentSettings = old.paymentMethodSettings
        val paymentConfig = paymentSettings.paymentConfig?.chosenPaymentMethod
        return when (paymentConfig) {
            is GiftCardChosenPaymentMethod -> {
                // A null card list becomes empty, so the method is cleared even if secrets for
                // other cards remain.
                val filteredCardSettings = paymentConfig.cards
                    ?.cards
                    ?.filter { it.id != cardNumber }
                    .orEmpty()

                // Secrets are matched by number separately from the cards, so a secret without a
                // matching card is kept only if its number differs from the removed one.
                val filteredCardSecrets = paymentConfig.secrets
                    .secrets
                    .filter { it.number != cardNumber }

                // Without any remaining validated card the gift card method is cleared
                val updatedMethod = when {
                    // Example: cards A and B, removing A leaves B, so the method is copied with B
                    // and B's secret; removing the only card A leaves none and the method becomes
                    // null.
                    filteredCardSettings.isNotEmpty() -> paymentConfig.copy(
                        cards = paymentConfig
                            .cards
                            ?.copy(cards = filteredCardSettings),
                        secrets = AddedGiftCardSecrets(filteredCardSecrets)
                    )
                    else -> null
                }

                old.copy(
                    paymentMethodSettings = paymentSettings.copy(
                        paymentConfig = paymentSettings.paymentConfig?.copy(chosenPaymentMethod = updatedMethod)
                    )
                )
            }
            else -> old
        }
    }
}
