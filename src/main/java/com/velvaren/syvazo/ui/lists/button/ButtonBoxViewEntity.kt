/*
 * Labelled button list row; as a data class, its equality also compares the click lambda.
 */
package com.velvaren.syvazo.ui.lists.button

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal data class ButtonBoxViewEntity(
    val text: Label,
    val onClickListener: () -> Unit,
) : RecyclableViewEntity
