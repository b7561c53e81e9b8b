/*
 * Renders the basic installment exclusions step as a themed, padded block of bottom-sheet sections
 * taken straight from the UI state, and a design-time preview feeds it sample states.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.payment.installment.view.InstallmentCalculatorDefaults
import com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.state.InstallmentBasicExclusionsStepPreview
import com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.state.InstallmentBasicExclusionsStepUiState
import com.velvaren.syvazo.ui.compose.bottomsheet.BottomSheetSections
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Stateless: everything shown comes from state.sections, so content changes belong in whatever
 * builds the UI state.
 */
@Composable
fun InstallmentBasicExclusionsStepScreen(
    modifier: Modifier = Modifier,
    state: InstallmentBasicExclusionsStepUiState,
) {
    // Background comes before padding, so the theme colour also fills the padded margin; the
    // caller's modifier is applied first, outside both.
    BottomSheetSections(
        modifier =
            modifier
                .background(VelvarenTheme.colors.background)
                .padding(InstallmentCalculatorDefaults.paddingLarge),
        sections = state.sections,
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(InstallmentBasicExclusionsStepPreview::class) state: InstallmentBasicExclusionsStepUiState,
) {
    // Each state from the preview provider is rendered at full width.
    InstallmentBasicExclusionsStepScreen(
        modifier = Modifier.fillMaxWidth(),
        state = state,
    )
}
