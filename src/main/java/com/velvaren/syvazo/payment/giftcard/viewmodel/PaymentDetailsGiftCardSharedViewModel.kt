/*
 * Gives screens that share one bottom-sheet navigation access to the gift card secrets in
 * AddedGiftCardSecretsHolder, and lets them compare other secrets against those through
 * ProvideGiftCardSecretsPredicate.
 */
package com.velvaren.syvazo.payment.giftcard.viewmodel

import com.velvaren.syvazo.domain.payment.giftcard.AddedGiftCardSecrets
import com.velvaren.syvazo.payment.giftcard.model.AddedGiftCardSecretsHolder
import com.velvaren.syvazo.payment.giftcard.model.ProvideGiftCardSecretsPredicate
import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetSharedViewModel
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class PaymentDetailsGiftCardSharedViewModel(
    private val cardSecretsHolder: AddedGiftCardSecretsHolder,
    private val giftCardSecretsPredicate: ProvideGiftCardSecretsPredicate
) : NavBottomSheetSharedViewModel() {

    fun getSavedSecrets(): AddedGiftCardSecrets {
        return cardSecretsHolder.getSecrets()
    }

    /**
     * Reads the holder on each call and passes the argument first and the stored secrets second to
     * the predicate.
     */
    fun matchesStoredSecrets(saved: AddedGiftCardSecrets): Boolean {
        return giftCardSecretsPredicate(saved, cardSecretsHolder.getSecrets())
    }
}
