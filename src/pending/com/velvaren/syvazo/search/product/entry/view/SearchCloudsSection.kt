/*
 * Renders a search section: a header whose title and optional link come from SearchCloudsUiState,
 * above a wrapping row of tappable chips, one per cloud string. Chip taps report the chip's index
 * and text. When the chips overflow the allowed rows, a trailing "more" chip appears and calls
 * onExpandClick. The section holds no state of its own, so the caller must update expanded in
 * state for the row limit to change.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.search.product.entry.ProductSearchResources
import com.velvaren.syvazo.search.product.entry.view.state.SearchCloudsUiState
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButton
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButtonStyle
import com.velvaren.syvazo.ui.compose.chip.Chip
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun SearchCloudsSection(
    modifier: Modifier = Modifier,
    state: SearchCloudsUiState,
    onCloudClick: (Int, String) -> Unit,
    onLinkClick: () -> Unit = {},
    onExpandClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderSection(
            modifier = Modifier.fillMaxWidth(),
            title = state.title
        ) {
            // The header gets trailing content only when showLink is true; otherwise onLinkClick
            // is never reachable.
            if (state.showLink) {
                LinkFlexButton(
                    text = state.linkText,
                    style = LinkFlexButtonStyle.large,
                    onClick = onLinkClick
                )
            }
        }
        SearchClouds(
            modifier = Modifier.padding(horizontal = 16.dp),
            clouds = state.clouds,
            expanded = state.expanded,
            onCloudClick = onCloudClick,
            onExpandClick = onExpandClick
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SearchClouds(
    modifier: Modifier = Modifier,
    clouds: List<String> = emptyList(),
    expanded: Boolean = false,
    onCloudClick: (Int, String) -> Unit,
    onExpandClick: () -> Unit
) {
    // Rows are capped at 3 collapsed and 15 expanded, and chips beyond the cap are not drawn; the
    // expand indicator is shown in their place. For example, with expanded true and chips filling
    // 20 rows, only 15 rows appear and the more chip still shows, calling onExpandClick again.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxLines = if (expanded) 15 else 3,
        overflow = FlowRowOverflow.expandIndicator {
            SearchMoreCloud(onClick = onExpandClick)
        }
    ) {
        // The index is the position in clouds, so two clouds with the same name are still told
        // apart by index.
        clouds.forEachIndexed { index, name ->
            Chip(
                text = name,
                onClick = {
                    onCloudClick(index, name)
                }
            )
        }
    }
}

@Composable
private fun SearchMoreCloud(onClick: () -> Unit) {
    // The label comes from the shared resource texts. The background colour and labelLarge style
    // set this chip apart from the cloud chips, and the null content description keeps the arrow
    // out of accessibility output.
    with(ProductSearchResources.Texts.instance) {
        Chip(
            text = more,
            onClick = onClick,
            textStyle = VelvarenTheme.typography.labelLarge,
            color = VelvarenTheme.colors.background,
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null
                )
            }
        )
    }
}

/**
 * All callbacks are no-ops, so this only shows layout for a given state; taps change nothing.
 */
@Composable
private fun Preview(state: SearchCloudsUiState) {
    VelvarenTheme {
        Surface(
            color = VelvarenTheme.colors.background
        ) {
            SearchCloudsSection(
                modifier = Modifier.padding(bottom = 16.dp),
                state = state,
                onCloudClick = { _, _ -> },
                onLinkClick = {},
                onExpandClick = {}
            )
        }
    }
}
