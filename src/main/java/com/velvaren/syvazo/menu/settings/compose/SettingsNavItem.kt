/*
 * Renders one settings navigation row. The row is a full-width surface with an optional tinted
 * leading icon, a title, an optional subtitle and a trailing control picked by the item's trailing
 * kind. Tapping the row, the arrow or the link, or changing the switch, all send the same
 * item.action through dispatch. The screen's handler therefore decides what every control does.
 * Only a switch trailing adds accessibility semantics to the row.
 */
package com.velvaren.syvazo.menu.settings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsItem.DefaultNavigationItem
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsNavigationTrailing
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButton
import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.item.BasicItemRow
import com.velvaren.syvazo.ui.compose.switch_.Switch
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The caller supplies the shape. Because the row is clipped to that shape before its background is
 * drawn, the surface colour is painted inside it.
 */
@Composable
fun SettingsNavItem(
    item: DefaultNavigationItem,
    shape: Shape,
    dispatch: (SettingsAction) -> Unit,
) {
    // The tint uses the colour resource in assetTint when there is one and falls back to the
    // theme's primary text colour. Only the leading icon uses it.
    val tint = item.assetTint?.let { colorResource(it) } ?: VelvarenTheme.colors.primaryText
    // Modifier order matters here: semantics, then clip, then background. Each click lambda is
    // wrapped in remember with dispatch and item as keys, so the same lambda is reused across
    // recompositions until either key changes.
    BasicItemRow(
        modifier = Modifier
            .fillMaxWidth()
            .semanticsFor(item.trailing)
            .clip(shape)
            .background(VelvarenTheme.colors.surface),
        onClick = remember(dispatch, item) {
            { dispatch(item.action) }
        },
        leadingContent = { item.asset?.let { Icon(painterResource(it), null, tint = tint) } },
        content = { SettingsNavItemDynamicContent(item = item) },
        trailingContent = {
            when (val trailing = item.trailing) {
                // The arrow is a separate icon button, but pressing it dispatches the same action
                // as tapping the row.
                SettingsNavigationTrailing.Arrow -> {
                    IconFlexButton(
                        icon = SettingsResources.Vectors.arrowRight(),
                        onClick = remember(dispatch, item) {
                            { dispatch(item.action) }
                        }
                    )
                }
                is SettingsNavigationTrailing.Link -> {
                    // The link kind shows its own trailing.text as a link-styled button, which
                    // also dispatches item.action.
                    linkFlexButton(
                        text = trailing.text,
                        onClick = remember(dispatch, item) {
                            { dispatch(item.action) }
                        }
                    )
                }
                is SettingsNavigationTrailing.Switch -> {
                    // No local state is kept here. The switch reads its state from
                    // trailing.switchUiState, and a change only dispatches item.action. Only the
                    // switch gets the 16 dp end padding.
                    Switch(
                        modifier = Modifier.padding(end = 16.dp),
                        onCheckedChange = remember(dispatch, item) {
                            { dispatch(item.action) }
                        },
                        state = trailing.switchUiState,
                    )
                }
            }
        },
    )
}

/**
 * Stacks the title above the optional subtitle, with both aligned to the top start.
 */
@Composable
private fun SettingsNavItemDynamicContent(
    modifier: Modifier = Modifier,
    item: DefaultNavigationItem
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title has no line limit, so a long title wraps.
        Text(
            text = item.title.asString(),
            color = VelvarenTheme.colors.primaryText,
            style = VelvarenTheme.typography.body,
        )
        // A null subtitle leaves only the title. Otherwise the subtitle uses the secondary colour
        // and is cut to one line with an ellipsis.
        item.subtitle?.let { subtitle ->
            Text(
                text = subtitle.asString(),
                color = VelvarenTheme.colors.secondaryText,
                style = VelvarenTheme.typography.body,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

// Exposes the switch role and its state description to accessibility services.
private fun Modifier.semanticsFor(trailing: SettingsNavigationTrailing): Modifier =
    if (trailing is SettingsNavigationTrailing.Switch) {
        // With mergeDescendants false, the row's child nodes stay separate and are not folded into
        // this node.
        semantics(mergeDescendants = false) {
            role = Role.Switch
            stateDescription = trailing.stateDescription
        }
    } else {
        // Every other trailing kind returns the receiver unchanged, so no semantics are added.
        this
    }
