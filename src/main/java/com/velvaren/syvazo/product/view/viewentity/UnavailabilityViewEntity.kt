package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** The buy box's note that the product can't be bought now. */
data class UnavailabilityViewEntity(val label: Label) : RecyclableViewEntity
