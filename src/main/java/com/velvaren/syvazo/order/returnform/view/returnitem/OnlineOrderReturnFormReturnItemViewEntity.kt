package com.velvaren.syvazo.order.returnform.view.returnitem

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.order.returnform.view.returnitem.product.OnlineOrderReturnFormProductItemViewEntity
import com.velvaren.syvazo.ui.components.tooltip.TooltipViewEntity

/**
 * A row of the return form: one product, or the products of one promotion (same group id) that go
 * back together; whether it can go back and is chosen, its ribbon, icon, tooltip and separator, and
 * what runs when its info button is tapped or it is (un)chosen (with its position).
 */
data class OnlineOrderReturnFormReturnItemViewEntity(
    val isAvailable: Boolean,
    val isSelected: Boolean,
    val products: List<OnlineOrderReturnFormProductItemViewEntity>,
    val ribbonViewEntity: RibbonViewEntity?,
    val icon: Image?,
    val isSeparatorVisible: Boolean,
    val groupId: String?,
    val tooltipViewEntity: TooltipViewEntity?,
    val onInfoButtonClicked: (() -> Unit)?,
    val onItemSelected: (Boolean, Int) -> Unit,
)
