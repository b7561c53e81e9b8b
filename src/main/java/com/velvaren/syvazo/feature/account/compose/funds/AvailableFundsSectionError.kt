/*
 * Draws the error state of the available-funds section as the section header alone, with its title
 * and a "more" link. No funds amount or message is shown.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults

@Composable
fun AvailableFundsSectionError(
    modifier: Modifier = Modifier,
    onHeaderMoreClick: () -> Unit,
) {
    HeaderSection(
        modifier = modifier,
        title = AvailableFundsResources.Texts.headerTitle(),
        style = HeaderSectionDefaults.textStyle,
    ) {
        // The link is built inside the header's trailing lambda and calls onHeaderMoreClick, so
        // the header action stays usable when loading the funds has failed.
        linkFlexButton(
            text = AvailableFundsResources.Texts.headerMore(),
            onClick = onHeaderMoreClick,
        )
    }
}
