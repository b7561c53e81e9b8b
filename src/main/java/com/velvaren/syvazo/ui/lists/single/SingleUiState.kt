package com.velvaren.syvazo.ui.lists.single

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.single.product.BoxProductItemUiState

/** A box of one product under its title; [product] is null until loaded, which [onLoad] asks for. */
data class SingleUiState(
    val title: Label,
    val product: BoxProductItemUiState?,
    val onLoad: () -> Unit,
) : RecyclableViewEntity
