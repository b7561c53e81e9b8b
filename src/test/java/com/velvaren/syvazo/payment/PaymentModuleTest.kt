/*
 * Builds a standalone Koin application from the PaymentModule module generated by KSP, then
 * resolves the gift card shared view model and the AddedGiftCardSecretsHolder from it. The test
 * sets secrets on the holder and checks what the view model reports. koinApplication is never
 * started globally, so nothing needs stopping afterwards.
 */
package com.velvaren.syvazo.payment

import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.domain.payment.GiftCardSecret
import com.velvaren.syvazo.domain.payment.giftcard.AddedGiftCardSecrets
import com.velvaren.syvazo.payment.giftcard.model.AddedGiftCardSecretsHolder
import com.velvaren.syvazo.payment.giftcard.viewmodel.PaymentDetailsGiftCardSharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/** PaymentModule's gift card sheet: a gift card added through the shared holder reaches the sheet's shared view model. */
@RunWith(RobolectricTestRunner::class)
class PaymentModuleTest {
    @Test
    fun anAddedGiftCardReachesTheSharedViewModel() {
        val koin = koinApplication { modules(PaymentModule().module) }.koin
        // The view model is resolved before the secrets are set, so it must see a later change
        // made through the holder.
        val viewModel = koin.get<PaymentDetailsGiftCardSharedViewModel>()
        val added = AddedGiftCardSecrets(listOf(GiftCardSecret(GiftCardNumber("6001"), "1234")))

        // The holder resolved here must be the same instance the view model reads, or
        // getSavedSecrets would not return the added value.
        koin.get<AddedGiftCardSecretsHolder>().setSecrets(added)

        assertEquals(added, viewModel.getSavedSecrets())
        // After the secrets are set, matchesStoredSecrets must be false for those secrets and true
        // for an empty list.
        assertFalse(viewModel.matchesStoredSecrets(added))
        assertTrue(viewModel.matchesStoredSecrets(AddedGiftCardSecrets(emptyList())))
    }
}
