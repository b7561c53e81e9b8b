package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.common.model.Label

/** What the instant purchase sheet is asked to do: show a cart operation's error [ShowSnackbar.message]. */
sealed interface InstantPurchaseEvent {
    data class ShowSnackbar(val message: Label) : InstantPurchaseEvent
}
