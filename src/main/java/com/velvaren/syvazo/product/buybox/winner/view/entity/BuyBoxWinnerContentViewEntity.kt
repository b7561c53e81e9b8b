/*
 * Immutable state for one loaded buy-box winner row: a required item type plus optional texts,
 * ribbon, status footer, icons and click handler, each defaulting to null when absent.
 */
package com.velvaren.syvazo.product.buybox.winner.view.entity

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.domain.product.BuyBoxWinnerItemType

data class BuyBoxWinnerContentViewEntity(
    val type: BuyBoxWinnerItemType,
    val title: Label? = null,
    val subtitle: Label? = null,
    val ribbon: RibbonViewEntity? = null,
    val footer: StatusIndicatorViewEntity? = null,
    val startIcon: Image? = null,
    val endIcon: Image? = null,
    val onClick: (() -> Unit)? = null
) : BuyBoxWinnerBaseViewEntity
