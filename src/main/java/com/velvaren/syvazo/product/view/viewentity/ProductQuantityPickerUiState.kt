package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * The product page's quantity picker: the quantity chosen and, when the offer limits it, the
 * description of the limit.
 */
data class ProductQuantityPickerUiState(
    val quantity: Int,
    val limitDescription: Label?,
) : RecyclableViewEntity
