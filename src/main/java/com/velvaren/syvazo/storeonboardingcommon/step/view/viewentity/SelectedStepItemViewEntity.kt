/*
 * Holds the number and title labels of a step item shown as selected.
 */
package com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity

import com.velvaren.syvazo.common.model.Label

data class SelectedStepItemViewEntity(
    val numberLabel: Label,
    val titleLabel: Label,
) : SummaryStepItemViewEntity()
