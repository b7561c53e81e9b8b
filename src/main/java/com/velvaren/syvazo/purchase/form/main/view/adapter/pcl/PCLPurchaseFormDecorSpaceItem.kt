/*
 * Declares one shared, stateless form entry with view type DECOR_SPACE that never asks for local
 * validation.
 */
package com.velvaren.syvazo.purchase.form.main.view.adapter.pcl

import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItemViewType
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLPurchaseFormDecorSpaceItem : PCLPurchaseFormItem(
    localValidationRequired = false,
    viewType = PurchaseFormItemViewType.DECOR_SPACE,
)
