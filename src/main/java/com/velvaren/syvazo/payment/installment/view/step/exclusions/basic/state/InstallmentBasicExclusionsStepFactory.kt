/*
 * Builds the exclusions step UI state by converting the step arguments' bottom sheet details
 * through the shared BottomSheetDetailsFactory.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.state

import com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.view.InstallmentBasicExclusionsStepArgs
import com.velvaren.syvazo.ui.compose.bottomsheet.state.BottomSheetDetailsFactory
import org.koin.core.annotation.Factory

/**
 * Koin creates a new instance on each injection rather than reusing one.
 */
@Factory
class InstallmentBasicExclusionsStepFactory(
    private val factory: BottomSheetDetailsFactory
) {
    fun createUiState(args: InstallmentBasicExclusionsStepArgs): InstallmentBasicExclusionsStepUiState {
        // Only the sections of the converted sheet state are kept for this step's state.
        return InstallmentBasicExclusionsStepUiState(
            sections = factory.toUiState(args.bottomSheetDetails).sections
        )
    }
}
