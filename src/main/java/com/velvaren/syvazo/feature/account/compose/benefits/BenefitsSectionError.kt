/*
 * Draws the benefits section for the error state as a bare section header, with no list or footer.
 * The more link stays in place, so onHeaderMoreClick still works when the content could not load.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButton
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults

@Composable
internal fun BenefitsSectionError(
    modifier: Modifier = Modifier,
    onHeaderMoreClick: () -> Unit,
) {
    HeaderSection(
        modifier = modifier,
        title = BenefitsSectionResources.Texts.headerTitle(),
        style = HeaderSectionDefaults.textStyle,
        trailingAction = {
            LinkFlexButton(
                modifier = Modifier.testTag("benefits_section_more_button"),
                text = BenefitsSectionResources.Texts.headerMore(),
                onClick = onHeaderMoreClick,
            )
        },
    )
}
