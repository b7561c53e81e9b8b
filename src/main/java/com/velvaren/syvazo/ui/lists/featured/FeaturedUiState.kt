package com.velvaren.syvazo.ui.lists.featured

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.single.product.BoxProductItemUiState

/**
 * A featured products box (of the first kind, or the second when [isBeta]) under its title;
 * [products] is null until loaded, which [onLoad] asks for.
 */
data class FeaturedUiState(
    val isBeta: Boolean,
    val title: Label,
    val products: List<BoxProductItemUiState>?,
    val onLoad: () -> Unit,
) : RecyclableViewEntity
