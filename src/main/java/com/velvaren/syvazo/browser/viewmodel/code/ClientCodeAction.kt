/*
 * Sealed set of actions the client code view model can receive, covering retrying the code load
 * and the save-to-Google-Wallet flow, including its result code.
 */
package com.velvaren.syvazo.browser.viewmodel.code

import android.app.Activity
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.LoyaltyCardBarcode
import com.velvaren.syvazo.gpasses.model.WalletIntentLauncher

sealed interface ClientCodeAction {
    data object OnRetryLoadCode : ClientCodeAction
    data class SaveToGoogleWalletConfirm(
        val barcode: LoyaltyCardBarcode,
        val activity: Activity,
        val launcher: WalletIntentLauncher,
    ) : ClientCodeAction

    /**
     * The empty companion object lets extension members be declared on
     * GoogleWalletResult.Companion.
     */
    data class GoogleWalletResult(val resultCode: Int) : ClientCodeAction {
        companion object;
    }

    data object SaveToGoogleWalletClick : ClientCodeAction
}
