/*
 * Declares one shared, stateless form entry with view type INFO_BANNER that carries no data and
 * never asks for local validation.
 */
package com.velvaren.syvazo.purchase.form.main.view.adapter.pcl

import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItemViewType
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLPurchaseFormEmptyInfoBannerItem : PCLPurchaseFormItem(
    localValidationRequired = false,
    viewType = PurchaseFormItemViewType.INFO_BANNER,
)
