/*
 * Renders the box header row as a full-width HeaderSection holding the title. An info icon follows
 * the title only when an info callback is given. A more button fills the trailing slot only when
 * the state's hasMoreAction is true. The line limit and the gap come from BoxHeaderDefaults, and
 * the same color is passed to the title section and to both actions.
 */
package com.velvaren.syvazo.ui.compose.box.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.ui.compose.box.preview.BoxHeaderPreviewParams
import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderUiState
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Box header bar. Composes [HeaderSection] with the shared [HeaderSectionTextStyle] title and
 * `maxLines = 2`, an optional info action and a "more" action shown when the state allows it.
 */
@Composable
fun BoxHeader(
    state: BoxHeaderUiState,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = VelvarenTheme.colors.surface,
    onInfoClick: (() -> Unit)? = null,
) {
    HeaderSection(
        modifier = modifier.fillMaxWidth(),
        title = state.title,
        maxLines = BoxHeaderDefaults.lineCount,
        style = HeaderSectionDefaults.textStyle,
        color = color,
        content = {
            onInfoClick?.let {
                // The gap is added only together with the icon, so without an info callback no
                // space follows the title.
                Spacer(modifier = Modifier.width(BoxHeaderDefaults.spacing))
                BoxInfoAction(
                    onClick = it,
                    color = color
                )
            }
        },
        trailingAction = {
            if (state.hasMoreAction) {
                // onMoreClick is always required but can only be reached when hasMoreAction is
                // set.
                BoxMoreAction(
                    onClick = onMoreClick,
                    color = color
                )
            }
        }
    )
}

@Preview
@Composable
private fun Preview(
    params: BoxHeaderPreviewParams,
) {
    // The preview draws the header on the theme background, with a no-op more click and the info
    // callback taken from the preview params.
    Surface(color = VelvarenTheme.colors.background) {
        BoxHeader(
            state = params.state,
            onMoreClick = {},
            onInfoClick = params.onInfoClick
        )
    }
}
