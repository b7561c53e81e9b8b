/*
 * Draws the error variant of the orders section. It shows the section title and a "more" link
 * button and no order content or retry control. The link still calls onHeaderMoreClick, so the
 * header behaves as it does when loaded.
 */
package com.velvaren.syvazo.feature.account.compose.orders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults

@Composable
internal fun OrdersSectionError(
    modifier: Modifier = Modifier,
    onHeaderMoreClick: () -> Unit,
) {
    // Uses the same title and link texts as the loaded section.
    HeaderSection(
        modifier = modifier,
        title = OrdersSectionResources.Texts.headerTitle(),
        style = HeaderSectionDefaults.textStyle,
        content = {
            linkFlexButton(
                text = OrdersSectionResources.Texts.headerMore(),
                onClick = onHeaderMoreClick
            )
        }
    )
}
