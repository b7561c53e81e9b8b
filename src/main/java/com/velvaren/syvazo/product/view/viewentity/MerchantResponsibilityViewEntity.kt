package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** The note on the sellers' responsibility for their offers. */
data class MerchantResponsibilityViewEntity(val text: Label) : RecyclableViewEntity
