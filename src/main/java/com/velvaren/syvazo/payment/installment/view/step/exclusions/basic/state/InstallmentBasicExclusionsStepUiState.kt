package com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.bottomsheet.state.BottomSheetSectionItemUiState

/**
 * Content of the basic exclusions step: the bottom-sheet sections, in order.
 */
@Immutable
data class InstallmentBasicExclusionsStepUiState(
    val sections: List<BottomSheetSectionItemUiState>,
)
