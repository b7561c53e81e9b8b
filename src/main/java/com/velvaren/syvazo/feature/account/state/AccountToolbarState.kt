/*
 * Bundles the account toolbar's settings-icon visibility with its optional messages-icon and
 * barcode states.
 */
package com.velvaren.syvazo.feature.account.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.barcode.BarcodeState

/**
 * Only the visibility flag is required; both nested states default to null.
 */
@Immutable
data class AccountToolbarState(
    val isSettingsIconVisible: Boolean,
    val messagesIconState: MessagesMenuToolbarIcon? = null,
    val barcodeState: BarcodeState? = null
)
