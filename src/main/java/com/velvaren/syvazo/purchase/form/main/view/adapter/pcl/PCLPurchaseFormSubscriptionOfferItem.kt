/*
 * Wraps a subscription offer view entity as a parcelable form entry of view type
 * SUBSCRIPTION_OFFER.
 */
package com.velvaren.syvazo.purchase.form.main.view.adapter.pcl

import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItemViewType
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl.PCLPurchaseSubscriptionOfferViewEntity
import kotlinx.parcelize.Parcelize

/**
 * The order and payment items read the flag from their own entity, but this item reads it from the
 * nested pclConsents, so the consents alone set it.
 */
@Parcelize
data class PCLPurchaseFormSubscriptionOfferItem(
    val entity: PCLPurchaseSubscriptionOfferViewEntity,
) : PCLPurchaseFormItem(
    localValidationRequired = entity.pclConsents.isLocalValidationRequired,
    viewType = PurchaseFormItemViewType.SUBSCRIPTION_OFFER,
)
