/*
 * Placeholder state for a buy-box winner row while it loads; both fields default to null.
 */
package com.velvaren.syvazo.product.buybox.winner.view.entity

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

data class BuyBoxWinnerSkeletonViewEntity(
    val title: Label? = null,
    val startIcon: Image? = null
) : BuyBoxWinnerBaseViewEntity
