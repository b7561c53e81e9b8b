/*
 * Renders a clickable featured-menu card with a title, an optional number badge, a subtitle below
 * them, and at the trailing end either an action label or an arrow. FeaturedMenuItem resolves the
 * state's labels against the current Android context and passes its content to FeaturedMenuBody.
 * FeaturedMenuBody wraps that content in a card background and a padded, clickable row. The
 * private helpers each read one part of FeaturedMenuItemUiState and apply theme colors and type
 * styles.
 */
@file:JvmName("FeaturedMenuItemComposable")

package com.velvaren.syvazo.menu.main.view.composable.featuredmenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.main.view.composable.Arrow
import com.velvaren.syvazo.ui.compose.background.CardBackground
import com.velvaren.syvazo.ui.compose.badge.BadgeNumber
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun FeaturedMenuItem(
    modifier: Modifier = Modifier,
    state: FeaturedMenuItemUiState,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // The Column and the Box become the two children of the body's row, so with SpaceBetween the
    // text column sits at the start and the indicator is pushed to the end.
    FeaturedMenuBody(modifier = modifier.fillMaxWidth().wrapContentHeight(), onClick) {
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Title(state.title.resolve(context))
                // The 3 dp gap is laid out even when the badge is null, so a badge-less title
                // still has that trailing space inside the row.
                Spacer(modifier = Modifier.width(3.dp))
                Badge(state)
            }
            Spacer(modifier = Modifier.height(10.dp))
            Subtitle(state.subtitle.resolve(context))
        }
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.CenterEnd) {
            ActionIndicator(state)
        }
    }
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        color = VelvarenTheme.colors.textPrimary,
        style = VelvarenTheme.typography.heading
    )
}

@Composable
private fun Subtitle(text: String) {
    Text(
        text = text,
        color = VelvarenTheme.colors.textSecondary,
        style = VelvarenTheme.typography.body
    )
}

@Composable
private fun Badge(state: FeaturedMenuItemUiState) {
    // When badge is null nothing is emitted here.
    state.badge?.let { BadgeNumber(Modifier, it) }
}

@Composable
private fun ActionIndicator(state: FeaturedMenuItemUiState) {
    // A non-null actionButtonText is shown as accent-colored text; only when it is null does the
    // elvis branch draw the arrow, because the let block returns Unit rather than null.
    state.actionButtonText?.let {
        ActionText(it)
    } ?: Arrow()
}

@Composable
private fun ActionText(actionText: Label) {
    Text(
        text = actionText.resolve(LocalContext.current),
        color = VelvarenTheme.colors.contentAccent,
        style = VelvarenTheme.typography.body
    )
}

@Composable
fun FeaturedMenuBody(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit = {}
) {
    CardBackground(modifier) {
        // Clickable comes before padding, so the 16 dp padding lies inside the touch target and
        // the whole card area responds. If no content is passed, the empty default lambda gives a
        // blank but still clickable card.
        Row(
            modifier = Modifier.clickable { onClick() }.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

@Preview
@Composable
private fun Preview(state: FeaturedMenuItemUiState) {
    Surface {
        FeaturedMenuItem(state = state, onClick = {})
    }
}
