/*
 * Recyclable list item holding a click callback and an optional margin and width, both null by
 * default.
 */
package com.velvaren.syvazo.ui.lists.slider.model

import com.velvaren.syvazo.ui.components.margin.MarginConfig
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * As a plain class, two instances compare equal only when they are the same object.
 */
class ShowAllUiState(
    val marginConfig: MarginConfig? = null,
    val width: Int? = null,
    val onClick: () -> Unit
) : RecyclableViewEntity
