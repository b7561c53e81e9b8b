/*
 * Parcelable copy of a selected step item with its number and title labels; the secondary
 * constructor copies them from the plain entity, and toViewEntity builds a new plain entity from
 * them.
 */
package com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.pcl

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.SelectedStepItemViewEntity
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PCLSelectedStepItemViewEntity(
    val numberLabel: Label,
    val titleLabel: Label,
) : PCLSummaryStepItemViewEntity() {
    constructor(entity: SelectedStepItemViewEntity) : this(
        numberLabel = entity.numberLabel,
        titleLabel = entity.titleLabel,
    )

    override fun toViewEntity() =
        SelectedStepItemViewEntity(
            numberLabel = numberLabel,
            titleLabel = titleLabel,
        )
}
