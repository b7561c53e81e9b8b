package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormGiftCardLimitItem

/** The message telling how far gift cards may pay for the purchase. */
data class PurchaseGiftCardLimitUiState(val message: Label) {
    fun toItem() = PurchaseFormGiftCardLimitItem(this)
}
