/*
 * Updates the shared holder after a gift card is chosen. It keeps only the stored secrets whose
 * number is in cardCodes, then appends the chosen card, replacing the holder's previous value.
 */
package com.velvaren.syvazo.payment.giftcard.usecase

import com.velvaren.syvazo.domain.payment.GiftCardSecret
import com.velvaren.syvazo.domain.payment.giftcard.AddedGiftCardSecrets
import com.velvaren.syvazo.payment.giftcard.model.AddedGiftCardSecretsHolder
import org.koin.core.annotation.Factory

@Factory
class TransformAddedGiftCards(private val holder: AddedGiftCardSecretsHolder) {
    fun addChosenGiftCard(chosenGiftCard: GiftCardSecret, cardCodes: List<String>) {
        holder.setSecrets(
            AddedGiftCardSecrets(
                holder.getSecrets().secrets.filter { it.number.value in cardCodes }.toMutableList().apply {
                    add(chosenGiftCard)
                }
            )
        )
    }
}
