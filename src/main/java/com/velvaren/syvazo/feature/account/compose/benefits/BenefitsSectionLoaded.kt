/*
 * Lays out a loaded benefits section as a column on the theme background. From top to bottom it
 * holds a header whose title is resolved from state, the benefits list, and a footer only when the
 * state carries one. Header more, show-all and benefit clicks are each passed straight to the
 * matching callback. The list's padding is derived from the footer, so the spacing can change
 * depending on whether a footer follows.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.velvaren.syvazo.common.extension.resolve
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButton
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun BenefitsSectionLoaded(
    modifier: Modifier = Modifier,
    state: BenefitsSectionUiState.Loaded,
    onHeaderMoreClick: () -> Unit,
    onShowAllClick: () -> Unit,
    onBenefitClick: (Destination) -> Unit,
) {
    Column(
        modifier = modifier.background(color = VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderSection(
            modifier = Modifier.fillMaxWidth(),
            title = state.title.label.resolve(),
            style = HeaderSectionDefaults.textStyle,
            trailingAction = {
                LinkFlexButton(
                    modifier = Modifier.testTag("benefits_section_more_button"),
                    text = BenefitsSectionResources.Texts.headerMore(),
                    onClick = onHeaderMoreClick,
                )
            },
        )

        BenefitsView(
            modifier = Modifier
                .fillMaxWidth()
                .benefitsPadding(state.footer),
            state = state.benefits,
            onBenefitClick = onBenefitClick,
        )

        // When footer is null, the column ends with the benefits list and onShowAllClick is never
        // reachable.
        if (state.footer != null) {
            BenefitsFooterView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(BenefitsSectionDefaults.plainPadding),
                state = state.footer,
                onClick = onShowAllClick,
            )
        }
    }
}
