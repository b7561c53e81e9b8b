package com.velvaren.syvazo.gpasses.model.usecase

import android.app.Activity
import android.app.PendingIntent
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.LoyaltyCardBarcode

/**
 * Saves the user's loyalty card in a phone wallet. The wallet may first need its own screen:
 * then [onResult] gets the intent to start, and the outcome comes back to the caller's screen.
 */
interface SaveLoyaltyCardToWallet {
    fun save(
        loyaltyOrGiftCardObject: LoyaltyCardBarcode,
        context: Activity,
        onResult: (PendingIntent) -> Unit,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    )
}
