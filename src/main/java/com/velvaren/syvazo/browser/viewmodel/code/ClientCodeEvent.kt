package com.velvaren.syvazo.browser.viewmodel.code

import com.velvaren.syvazo.common.viewmodel.MviEvent
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.subscriptionfree.loyaltycard.LoyaltyCardBarcode

/**
 * What the client code screen is asked to do: open a card's destination, the available funds
 * tutorial or the pay-by-funds sheet, save the loyalty card to the wallet, or show the error dialog.
 */
internal sealed interface ClientCodeEvent : MviEvent {
    data class OpenDestination(val destination: Destination) : ClientCodeEvent
    data object OpenAvailableFundsTutorial : ClientCodeEvent
    data object OpenPayByFundsSheet : ClientCodeEvent
    data object OpenErrorDialog : ClientCodeEvent
    data class SaveLoyaltyCard(val loyaltyCardBarcode: LoyaltyCardBarcode) : ClientCodeEvent
}
