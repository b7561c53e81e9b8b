package com.velvaren.syvazo.ui.components.rationale

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

/** A short reason shown beside an icon, such as why a delivery method or payment is offered. */
data class InfoRationaleViewEntity(
    val image: Image,
    val message: Label,
)
