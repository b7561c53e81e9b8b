package com.velvaren.syvazo.product.outlet.view.entity

import androidx.annotation.DrawableRes
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** The product page's outlet section: one row per outlet entry of the product. */
data class OutletDetailsViewEntity(val items: List<OutletDetailsItemViewEntity>) : RecyclableViewEntity

/** One outlet entry: its texts, ribbon, end icon and what a tap opens. */
data class OutletDetailsItemViewEntity(
    val title: String,
    val subtitle: String,
    val ribbon: RibbonViewEntity?,
    @DrawableRes val endIcon: Int,
    val onClick: () -> Unit,
)
