/*
 * Builds the account header: a padded column whose background depends on the sign-in state. Below
 * the top padding it reserves the toolbar's height, then shows the signed-in header content. A
 * signed-in user gets a diagonal gradient tinted with the premium or primary colour over
 * backgroundSecondary. A signed-out user gets plain backgroundSecondary. Theme colours and the
 * dark-mode check are resolved during composition, then captured by a cached draw block that
 * rebuilds the brush for the measured size.
 */
package com.velvaren.syvazo.feature.account.compose.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.extension.isDarkModeEnabled
import com.velvaren.syvazo.feature.account.state.AccountUiState
import com.velvaren.syvazo.feature.account.view.AccountAction
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AccountHeaderSection(
    modifier: Modifier = Modifier,
    state: AccountUiState,
    topPadding: Dp,
    action: (AccountAction) -> Unit
) {
    Column(
        modifier = modifier
            .gradientBackground(state = state)
            .padding(
                top = topPadding,
                bottom = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Reserves the toolbar's height below topPadding so the header content starts beneath the
        // toolbar.
        Spacer(
            modifier = Modifier.height(height = AccountToolbarDefaults.toolbarHeight)
        )
        AccountHeaderSignedContent(
            uiState = state,
            action = action
        )
    }
}

@Composable
fun Modifier.gradientBackground(state: AccountUiState): Modifier =
    when (state) {
        is AccountUiState.SignedIn -> {
            // Colours are read here, in composition, because the drawWithCache lambda is not
            // composable. The lambda only captures the resulting values.
            val gradient = createGradient(isPremium = state.isPremium)
            val backgroundSecondary = VelvarenTheme.colors.backgroundSecondary
            drawWithCache {
                buildGradientDrawResult(gradient, backgroundSecondary)
            }
        }

        is AccountUiState.SignedOut -> background(VelvarenTheme.colors.backgroundSecondary)
    }

@Composable
fun createGradient(isPremium: Boolean): List<Color> {
    val context = LocalContext.current
    val brandPrimary = if (isPremium) VelvarenTheme.colors.contentPremiumPrimary else VelvarenTheme.colors.primary
    val background = VelvarenTheme.colors.backgroundSecondary
    // Only the non-premium header in light mode uses the lighter gradient
    return if (context.isDarkModeEnabled().not() && isPremium.not()) {
        createLightGradientColors(brandPrimary, background)
    } else {
        createDarkGradientColors(brandPrimary, background)
    }
}

fun createLightGradientColors(
    mainColor: Color,
    backgroundSecondary: Color
): List<Color> {
    // No colour stops are given, so linearGradient spreads these 7 colours evenly along the
    // diagonal at 0, 1/6, 2/6 … 1. The last one, the opaque background, lands at the bottom-right
    // corner.
    return listOf(
        mainColor.copy(alpha = 0.10f),
        mainColor.copy(alpha = 0.40f),
        mainColor.copy(alpha = 0.50f),
        mainColor.copy(alpha = 0.50f),
        mainColor.copy(alpha = 0.50f),
        mainColor.copy(alpha = 0.50f),
        backgroundSecondary
    )
}

fun createDarkGradientColors(
    mainColor: Color,
    backgroundSecondary: Color
): List<Color> {
    // Nine colours give stops every 1/8. This list starts fully transparent and fades back to 0.10
    // before the opaque background at the bottom-right corner.
    return listOf(
        mainColor.copy(alpha = 0.00f),
        mainColor.copy(alpha = 0.30f),
        mainColor.copy(alpha = 0.40f),
        mainColor.copy(alpha = 0.40f),
        mainColor.copy(alpha = 0.40f),
        mainColor.copy(alpha = 0.40f),
        mainColor.copy(alpha = 0.30f),
        mainColor.copy(alpha = 0.10f),
        backgroundSecondary
    )
}

private fun CacheDrawScope.buildGradientDrawResult(
    colors: List<Color>,
    backgroundColor: Color
): DrawResult {
    // The brush runs from the top-left corner to the bottom-right corner of the drawn size.
    // Because it is built in the cache block, it is rebuilt only when that size or a read state
    // changes, not on every frame.
    val gradientBrush = Brush.linearGradient(
        colors = colors,
        start = Offset.Zero,
        end = Offset(x = size.width, y = size.height)
    )

    return onDrawBehind {
        drawGradientBehind(
            backgroundColor = backgroundColor,
            brush = gradientBrush
        )
    }
}

private fun DrawScope.drawGradientBehind(backgroundColor: Color, brush: Brush) {
    // The opaque background is painted first, so the translucent gradient blends with
    // backgroundSecondary rather than with whatever lies behind the header.
    drawRect(color = backgroundColor)
    drawRect(brush = brush)
}

/**
 * Renders the header in light and dark themes and at several font scales, with a fixed 24dp top
 * padding and a no-op action handler.
 */
@PreviewLightDark
@PreviewFontScale
@Composable
private fun Preview(state: AccountUiState) {
    VelvarenTheme {
        AccountHeaderSection(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            topPadding = 24.dp,
            action = {}
        )
    }
}
