package com.velvaren.syvazo.purchase.form.main.view.adapter.pcl

import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItemViewType
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl.PCLPurchaseRecipientDetailsViewEntity
import kotlinx.parcelize.Parcelize

/**
 * Takes the entity's stored validation flag.
 */
@Parcelize
data class PCLPurchaseFormRecipientDetailsItem(
    val entity: PCLPurchaseRecipientDetailsViewEntity,
) : PCLPurchaseFormItem(
    localValidationRequired = entity.isLocalValidationRequired,
    viewType = PurchaseFormItemViewType.RECIPIENT_DETAILS,
)
