/*
 * Wraps Network for two gift card calls: fetching the card configuration for a card type, and
 * validating chosen-card params, which is cast and wrapped by toLoadingObservable.
 */
package com.velvaren.syvazo.payment.giftcard.model

import com.velvaren.syvazo.domain.payment.giftcard.ChosenGiftCardValidateParams
import com.velvaren.syvazo.domain.payment.giftcard.GiftCardValidationResult
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toLoadingObservable
import org.koin.core.annotation.Factory

@Factory
class PaymentGiftCardRepository(private val network: Network) {
    fun fetchCardDetails(cardType: String) = network.fetchCardConfig(cardType)

    /**
     * The cast throws if the network yields anything other than a GiftCardValidationResult.
     */
    fun validateGiftCard(params: ChosenGiftCardValidateParams) = network.validateGiftCard(params).map { it as GiftCardValidationResult }.toLoadingObservable()
}
