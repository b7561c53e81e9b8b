/*
 * Wraps the gift card limit UI state as a parcelable form entry whose local validation flag is
 * fixed to false.
 */
package com.velvaren.syvazo.purchase.form.main.view.adapter.pcl

import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItemViewType
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl.PCLPurchaseGiftCardLimitUiState
import kotlinx.parcelize.Parcelize

/**
 * As a data class, two items holding equal state compare equal.
 */
@Parcelize
data class PCLPurchaseFormGiftCardLimitItem(
    val state: PCLPurchaseGiftCardLimitUiState,
) : PCLPurchaseFormItem(
    localValidationRequired = false,
    viewType = PurchaseFormItemViewType.GIFT_CARD_APPLIED,
)
