/*
 * Footer state for a content row: an indicator color, a required message and an optional tap
 * handler.
 */
package com.velvaren.syvazo.product.buybox.winner.view.entity

import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label

data class StatusIndicatorViewEntity(
    val indicatorColor: Color,
    val statusMessage: Label,
    val onClick: (() -> Unit)?
)
