/*
 * Wraps the applied gift card UI state as a parcelable form entry of view type GIFT_CARD_APPLIED.
 */
package com.velvaren.syvazo.purchase.form.main.view.adapter.pcl

import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItemViewType
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl.PCLPurchaseGiftCardAppliedUiState
import kotlinx.parcelize.Parcelize

/**
 * The local validation flag is always false and does not depend on the state passed in.
 */
@Parcelize
data class PCLPurchaseFormGiftCardAppliedItem(
    val state: PCLPurchaseGiftCardAppliedUiState,
) : PCLPurchaseFormItem(
    localValidationRequired = false,
    viewType = PurchaseFormItemViewType.GIFT_CARD_APPLIED,
)
