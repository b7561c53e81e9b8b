/*
 * Contract for one sheet step: header labels and its preceding step.
 */
package com.velvaren.syvazo.ui.compose.sheet.multistep

import com.velvaren.syvazo.common.model.Label

interface MultiStepSheetState {
    fun previous(): MultiStepSheetState?

    val subtitle: Label?
    val title: Label
}
