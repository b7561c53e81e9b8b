/*
 * Holds a price info label and a nullable click handler as a recyclable list item.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

data class PriceInfoViewEntity(
    val label: Label,
    val onLabelClick: (() -> Unit)?
) : RecyclableViewEntity
