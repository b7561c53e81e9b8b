/*
 * Parcelable counterpart of the summary step item types: fromViewEntity maps each plain entity to
 * its matching Parcelable class, and each subclass turns itself back with toViewEntity.
 */
package com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.FinishedStepItemViewEntity
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.SelectedStepItemViewEntity
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.SummaryStepItemViewEntity
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.ToBeDoneStepItemViewEntity

sealed class PCLSummaryStepItemViewEntity : Parcelable {
    companion object {
        /**
         * The when has no else branch, so it compiles only while it covers every subtype of
         * SummaryStepItemViewEntity; adding a subtype requires adding a case here.
         */
        fun fromViewEntity(entity: SummaryStepItemViewEntity) =
            when (entity) {
                is SelectedStepItemViewEntity -> PCLSelectedStepItemViewEntity(entity = entity)
                is ToBeDoneStepItemViewEntity -> PCLToBeDoneStepItemViewEntity(entity = entity)
                is FinishedStepItemViewEntity -> PCLFinishedStepItemViewEntity
            }
    }

    abstract fun toViewEntity(): SummaryStepItemViewEntity
}
