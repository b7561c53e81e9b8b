/*
 * Parcelable copy of a to-be-done step item that holds only its number label; the secondary
 * constructor copies it from the plain entity, and toViewEntity rebuilds one.
 */
package com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.pcl

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.ToBeDoneStepItemViewEntity
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PCLToBeDoneStepItemViewEntity(
    val numberLabel: Label,
) : PCLSummaryStepItemViewEntity() {
    constructor(entity: ToBeDoneStepItemViewEntity) : this(
        numberLabel = entity.numberLabel,
    )

    override fun toViewEntity() =
        ToBeDoneStepItemViewEntity(
            numberLabel = numberLabel,
        )
}
