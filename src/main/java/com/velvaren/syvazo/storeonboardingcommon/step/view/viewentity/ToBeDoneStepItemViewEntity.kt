package com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity

import com.velvaren.syvazo.common.model.Label

/**
 * A step still ahead, shown by its number only.
 */
data class ToBeDoneStepItemViewEntity(
    val numberLabel: Label,
) : SummaryStepItemViewEntity()
