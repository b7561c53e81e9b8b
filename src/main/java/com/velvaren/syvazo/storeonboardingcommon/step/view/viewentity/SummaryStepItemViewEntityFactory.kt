/*
 * Builds the view entity for a summary step item from its config's state and its position, and
 * maps each onboarding step to its string-resource title label.
 */
package com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.storeonboardingcommon.R
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStep
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepConfig
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepState

internal fun SummaryStepConfig.stepItemViewEntity(index: Int): SummaryStepItemViewEntity =
    when (state) {
        // To-do, skipped and processing steps all show a number: a fixed "0" is put before index
        // plus one, so index 0 gives "01" and index 9 gives "010".
        SummaryStepState.TO_DO,
        SummaryStepState.SKIPPED,
        SummaryStepState.PROCESSING,
        -> ToBeDoneStepItemViewEntity(
            numberLabel = "0${index.plus(1)}".toLabel(),
        )
        // Finished steps show no number, so every finished step shares this one object.
        SummaryStepState.FINISHED -> FinishedStepItemViewEntity
    }

internal fun SummaryStep.stepLabel() =
    when (this) {
        SummaryStep.VERIFY_PHONE_NUMBER -> Label.ofResource(R.string.store_onboarding_step_verify_phone_number)
        SummaryStep.ALLOW_LOCATION_PERMISSION -> Label.ofResource(R.string.store_onboarding_step_allow_location_permission)
        SummaryStep.JOIN_SUBSCRIPTION_FREE -> Label.ofResource(R.string.store_onboarding_step_join_subscription_free)
    }
