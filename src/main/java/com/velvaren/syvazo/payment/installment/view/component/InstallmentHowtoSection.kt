/*
 * Renders the installment how-to section as one vertical column on the secondary background. The
 * header comes first, then the step list, then the optional cooperation and learn-more texts.
 * Padding and spacing come from InstallmentHowtoDefaults. Each text part takes the caller's
 * MarkupTextUiState and swaps in a section-specific style from InstallmentTypography before
 * handing it to MarkupText.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun InstallmentHowtoSection(
    modifier: Modifier = Modifier,
    state: InstallmentHowtoSectionUiState
) {
    // with() brings defaultPadding and defaultSpacing into scope as members of
    // InstallmentHowtoDefaults.
    with(InstallmentHowtoDefaults) {
        Column(
            modifier = modifier
                .background(VelvarenTheme.colors.backgroundSecondary)
                .padding(defaultPadding),
            verticalArrangement = Arrangement.spacedBy(defaultSpacing)
        ) {
            SectionHeader(
                modifier = Modifier.fillMaxWidth(),
                state = state.header
            )

            SectionItems(
                modifier = Modifier.fillMaxWidth(),
                states = state.items
            )

            // When cooperation is null nothing is emitted, and the column simply ends after the
            // items.
            state.cooperation?.let { cooperation ->
                SectionCooperation(
                    modifier = Modifier.fillMaxWidth(),
                    state = cooperation
                )
            }

            state.learnMore?.let { learnMore ->
                SectionLearnMore(
                    modifier = Modifier.fillMaxWidth(),
                    state = learnMore
                )
            }
        }
    }
}

/**
 * The copy replaces any style already in the incoming state with the header style, so callers
 * cannot change the header styling through state.
 */
@Composable
private fun SectionHeader(modifier: Modifier = Modifier, state: MarkupTextUiState) {
    MarkupText(
        modifier = modifier,
        state = state.copy(style = InstallmentTypography.HowToSection.headerStyle())
    )
}

@Composable
private fun SectionItems(modifier: Modifier, states: List<InstallmentHowtoItemUiState>) {
    // Steps sit in their own column with the same gap, so the outer spacing treats the whole list
    // as one child between the header and the footer texts.
    with(InstallmentHowtoDefaults) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(defaultSpacing)
        ) {
            // Steps are drawn in list order; an empty list still emits an empty column.
            states.forEach { state ->
                InstallmentHowtoItem(
                    modifier = Modifier.fillMaxWidth(),
                    state = state
                )
            }
        }
    }
}

/**
 * Like the header, this overrides the incoming style with the cooperation style.
 */
@Composable
private fun SectionCooperation(modifier: Modifier = Modifier, state: MarkupTextUiState) {
    MarkupText(
        modifier = modifier,
        state = state.copy(style = InstallmentTypography.HowToSection.cooperationStyle())
    )
}

/**
 * Overrides the incoming style with the learn-more style; the text itself comes from state
 * unchanged.
 */
@Composable
private fun SectionLearnMore(modifier: Modifier = Modifier, state: MarkupTextUiState) {
    MarkupText(
        modifier = modifier,
        state = state.copy(style = InstallmentTypography.HowToSection.learnMoreStyle())
    )
}
