/*
 * Wraps a payment view entity as a parcelable form entry of view type PAYMENT.
 */
package com.velvaren.syvazo.purchase.form.main.view.adapter.pcl

import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItemViewType
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl.PCLPurchasePaymentViewEntity
import kotlinx.parcelize.Parcelize

/**
 * The validation flag is read from the entity's isLocalValidationRequired when the item is
 * constructed.
 */
@Parcelize
data class PCLPurchaseFormPaymentItem(
    val entity: PCLPurchasePaymentViewEntity,
) : PCLPurchaseFormItem(
    localValidationRequired = entity.isLocalValidationRequired,
    viewType = PurchaseFormItemViewType.PAYMENT,
)
