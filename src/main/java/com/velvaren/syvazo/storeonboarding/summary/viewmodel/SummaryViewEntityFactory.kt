package com.velvaren.syvazo.storeonboarding.summary.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.storeonboarding.R
import com.velvaren.syvazo.storeonboarding.summary.view.SummaryStepRowViewEntity
import com.velvaren.syvazo.storeonboarding.summary.view.SummaryViewEntity
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStep
import com.velvaren.syvazo.storeonboardingcommon.step.model.SummaryStepState
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.ToBeDoneStepItemViewEntity
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.stepItemViewEntity
import com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity.stepLabel

/**
 * Builds the summary screen from the steps' states: a row for each step asked for, numbered while
 * to do, marked done once finished; a tap on a row not done opens its step through
 * [summaryViewModel].
 */
class SummaryViewEntityFactory(
    private val summaryViewModel: SummaryViewModel,
    private val stepConfigsCreator: SummaryStepConfigsCreator,
) {

    fun create(states: Map<SummaryStep, SummaryStepState>): SummaryViewEntity {
        val configs = stepConfigsCreator.create(states).filter { it.status.isEnabled }
        return SummaryViewEntity(
            steps = configs.mapIndexed { index, config ->
                val item = config.stepItemViewEntity(index) as? ToBeDoneStepItemViewEntity
                SummaryStepRowViewEntity(
                    mark = item?.numberLabel ?: Label.fromResource(R.string.store_onboarding_summary_step_done),
                    title = config.step.stepLabel(),
                    onClick = item?.let { { summaryViewModel.openStep(config.step) } },
                )
            },
            isStartStoreModeEnabled = configs.all { it.state == SummaryStepState.FINISHED },
        )
    }
}
