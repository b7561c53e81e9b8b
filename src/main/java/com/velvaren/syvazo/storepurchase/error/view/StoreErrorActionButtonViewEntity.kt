/*
 * Pairs a button label with the callback run when the button is tapped.
 */
package com.velvaren.syvazo.storepurchase.error.view

import com.velvaren.syvazo.common.model.Label

internal data class StoreErrorActionButtonViewEntity(
    val title: Label,
    val onClickListener: () -> Unit
)
