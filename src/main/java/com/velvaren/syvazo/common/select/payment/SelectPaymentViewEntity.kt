package com.velvaren.syvazo.common.select.payment

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.select.state.SelectState
import com.velvaren.syvazo.domain.ImageUrl

/** The payment method chooser row: the chosen method's title, subtitle and image, the chooser's icon and its state. */
data class SelectPaymentViewEntity(
    val title: Label? = null,
    val subtitle: Label? = null,
    val imageUrl: ImageUrl? = null,
    val icon: Image,
    val state: SelectState,
)
