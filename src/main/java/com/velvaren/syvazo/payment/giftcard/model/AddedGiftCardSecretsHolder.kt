/*
 * Holds the current added gift card secrets in one Koin-managed state flow that starts as an empty
 * list. Callers can observe it through secrets or read a snapshot, and setSecrets replaces the
 * whole value.
 */
package com.velvaren.syvazo.payment.giftcard.model

import com.velvaren.syvazo.domain.payment.giftcard.AddedGiftCardSecrets
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.annotation.Single

@Single
class AddedGiftCardSecretsHolder {
    private val mutableSecrets = MutableStateFlow(AddedGiftCardSecrets(emptyList()))
    val secrets: StateFlow<AddedGiftCardSecrets> = mutableSecrets.asStateFlow()

    fun getSecrets(): AddedGiftCardSecrets = secrets.value

    fun setSecrets(added: AddedGiftCardSecrets) {
        // A StateFlow skips the emission when the new value equals the current one.
        mutableSecrets.value = added
    }
}
