/*
 * Implements the wallet-saving use case by turning the card's barcode into a pass JSON string and
 * handing it, with the screen and all three callbacks unchanged, to the wallet's save call.
 */
package com.velvaren.syvazo.gpasses.model.usecase

import android.app.Activity
import android.app.PendingIntent
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.LoyaltyCardBarcode
import com.velvaren.syvazo.gpasses.GPasses

/**
 * Saves the loyalty card as a pass in the phone's wallet through [GPasses].
 */
class SaveLoyaltyCardToGPasses(private val gPasses: GPasses) : SaveLoyaltyCardToWallet {

    override fun save(
        loyaltyOrGiftCardObject: LoyaltyCardBarcode,
        context: Activity,
        onResult: (PendingIntent) -> Unit,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        // The barcode's value fills the pass id suffix, account id and EAN-13 value, while its
        // text becomes the barcode's alternate text.
        val pass = gPasses.loyaltyCardPass(loyaltyOrGiftCardObject.value, loyaltyOrGiftCardObject.text)
        gPasses.savePass(pass, context, onResult, onSuccess, onError)
    }
}
