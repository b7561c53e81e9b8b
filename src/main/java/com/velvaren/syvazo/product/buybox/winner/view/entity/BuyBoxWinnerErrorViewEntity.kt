/*
 * State for a buy-box winner error row; unlike the content entity, no field has a default, so
 * callers pass each value, using null when absent.
 */
package com.velvaren.syvazo.product.buybox.winner.view.entity

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.BuyBoxWinnerItemType

data class BuyBoxWinnerErrorViewEntity(
    val type: BuyBoxWinnerItemType,
    val title: Label?,
    val subtitle: Label?,
    val action: Label?,
    val onActionClick: (() -> Unit)?,
    val startIcon: Image?
) : BuyBoxWinnerBaseViewEntity
