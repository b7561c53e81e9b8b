/*
 * Holds a rotator's slides, its starting page and its callbacks as one recyclable list entry.
 */
package com.velvaren.syvazo.ui.lists.rotator.models

import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

data class RotatorItemUiState(
    var startPosition: Int,
    var items: List<BannerItemUiState>,
    val onView: () -> Unit,
    val onBannerChange: () -> Unit
) : RecyclableViewEntity
