/*
 * Describes a slider that is still loading: the shared header and action fields plus an optional
 * contentLoader callback.
 */
package com.velvaren.syvazo.ui.components.slider

import com.velvaren.syvazo.common.model.Label

internal data class SliderSkeletonUiState constructor(
    override val header: Label,
    override val sliderActionButtonText: Label? = null,
    override val onMoreClick: (() -> Unit)? = null,
    val contentLoader: (() -> Unit)? = null
) : SliderUiState()
