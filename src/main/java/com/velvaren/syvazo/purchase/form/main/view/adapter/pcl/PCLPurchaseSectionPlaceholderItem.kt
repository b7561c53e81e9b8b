/*
 * Wraps a section placeholder view entity as a parcelable form row of the SECTION_PLACEHOLDER view
 * type that never asks for local validation, unlike rows whose flag comes from their entity.
 */
package com.velvaren.syvazo.purchase.form.main.view.adapter.pcl

import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItemViewType
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl.PCLPurchaseSectionPlaceholderViewEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPurchaseSectionPlaceholderItem(
    val entity: PCLPurchaseSectionPlaceholderViewEntity
) : PCLPurchaseFormItem(
    localValidationRequired = false,
    viewType = PurchaseFormItemViewType.SECTION_PLACEHOLDER
)
