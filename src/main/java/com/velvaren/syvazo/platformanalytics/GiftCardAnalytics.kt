/*
 * Declares gift card events: showing, visibility changes, activation, PIN prompts with whether a
 * PIN is required, balance, help and closing.
 */
package com.velvaren.syvazo.platformanalytics

interface GiftCardAnalytics {
    fun onGiftCardShown()
    fun onGiftCardVisibilityChanged(isVisible: Boolean)
    fun onGiftCardActivated()
    fun onGiftCardPinPrompted(isRequired: Boolean)
    fun onGiftCardBalanceShown()
    fun onGiftCardClosed()
    fun onGiftCardHelpClicked()
}
