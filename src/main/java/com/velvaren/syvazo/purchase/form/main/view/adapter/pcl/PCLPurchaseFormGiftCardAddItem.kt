/*
 * Wraps a gift card add UI state as a parcelable form entry of view type GIFT_CARD_ADD.
 */
package com.velvaren.syvazo.purchase.form.main.view.adapter.pcl

import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItemViewType
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl.PCLPurchaseGiftCardAddUiState
import kotlinx.parcelize.Parcelize

/**
 * The validation flag is fixed to false, whatever the wrapped state holds.
 */
@Parcelize
data class PCLPurchaseFormGiftCardAddItem(
    val state: PCLPurchaseGiftCardAddUiState,
) : PCLPurchaseFormItem(
    localValidationRequired = false,
    viewType = PurchaseFormItemViewType.GIFT_CARD_ADD,
)
