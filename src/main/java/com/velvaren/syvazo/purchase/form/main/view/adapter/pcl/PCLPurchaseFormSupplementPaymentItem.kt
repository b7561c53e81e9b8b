package com.velvaren.syvazo.purchase.form.main.view.adapter.pcl

import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItemViewType
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl.PCLPurchaseSupplementPaymentViewEntity
import kotlinx.parcelize.Parcelize

/**
 * Whether this row needs validation comes from the entity's isLocalValidationRequired flag rather
 * than a fixed value.
 */
@Parcelize
data class PCLPurchaseFormSupplementPaymentItem(
    val entity: PCLPurchaseSupplementPaymentViewEntity
) : PCLPurchaseFormItem(
    localValidationRequired = entity.isLocalValidationRequired,
    viewType = PurchaseFormItemViewType.SUPPLEMENT_PAYMENT
)
