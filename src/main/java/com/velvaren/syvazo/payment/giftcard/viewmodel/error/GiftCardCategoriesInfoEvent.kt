package com.velvaren.syvazo.payment.giftcard.viewmodel.error

import com.velvaren.syvazo.common.view.navigation.FragmentResult

/** What the gift card categories sheet does on its view model's word: close, with the chosen gift card's result when there is one. */
sealed interface GiftCardCategoriesInfoEvent {
    data object DismissDialog : GiftCardCategoriesInfoEvent
    data class CloseClicked(val result: FragmentResult?) : GiftCardCategoriesInfoEvent
}
