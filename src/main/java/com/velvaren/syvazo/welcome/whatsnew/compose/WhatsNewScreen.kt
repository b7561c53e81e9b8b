/*
 * Builds a full-height "what's new" screen in a fixed light theme over a vertical gradient: a bold
 * title, a description, a bulleted list built from the state's items, and a close button. The
 * state passes down from WhatsNewScreen through WhatsNewContent to WhatsNewItems, which draws one
 * WhatsNewItem per label. The text block scrolls inside the space left over, while the button sits
 * below it. The close action is handed straight to the button, so the caller decides what closing
 * does.
 */
package com.velvaren.syvazo.welcome.whatsnew.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.welcome.whatsnew.state.WhatsNewUiState
import com.velvaren.syvazo.welcome.whatsnew.view.WhatsNewResources

@Composable
private fun WhatsNewHeader() {
    // Copies the theme's headlineLarge style and overrides only weight, size and line height, so
    // other attributes such as the font family still come from the theme.
    Text(
        text = WhatsNewResources.Texts.title(),
        modifier = Modifier,
        color = VelvarenTheme.colors.textPrimary,
        style = VelvarenTheme.typography.headlineLarge.copy(
            fontWeight = FontWeight.Bold,
            fontSize = 32.sp,
            lineHeight = 40.sp
        )
    )
}

@Composable
private fun WhatsNewDescription() {
    Text(
        text = WhatsNewResources.Texts.description(),
        modifier = Modifier,
        color = VelvarenTheme.colors.textPrimary,
        style = VelvarenTheme.typography.bodyLarge
    )
}

@Composable
private fun WhatsNewItem(
    modifier: Modifier = Modifier,
    label: Label,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(WhatsNewDefaults.horizontalPadding)
    ) {
        // A null contentDescription makes accessibility services skip the bullet, so only the
        // label text is read.
        Icon(
            painter = WhatsNewResources.Painters.bulletIcon(),
            contentDescription = null
        )
        // The label is resolved to a string at composition time through asString.
        Text(
            text = label.asString(),
            modifier = Modifier,
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.bodyLarge
        )
    }
}

@Composable
private fun WhatsNewButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    PrimaryTextButton(
        modifier = modifier,
        state = ButtonUiState.default,
        text = WhatsNewResources.Texts.closeButton(),
        colors = ButtonDefaults.primaryButtonMonochromeDarkColors(),
        onClick = onClick
    )
}

@Composable
private fun WhatsNewItems(
    state: WhatsNewUiState
) {
    // Items are drawn in list order; an empty list leaves an empty column with no rows.
    val units = state.items
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(WhatsNewDefaults.contentPadding),
    ) {
        units.forEach {
            WhatsNewItem(
                label = it
            )
        }
    }
}

@Composable
private fun WhatsNewContent(
    modifier: Modifier = Modifier,
    state: WhatsNewUiState
) {
    Column(
        modifier = modifier
    ) {
        WhatsNewHeader()
        Spacer(modifier = Modifier.height(WhatsNewDefaults.tinySpacing))
        WhatsNewDescription()
        // The gap between description and list reuses the imageSize value as its height.
        Spacer(modifier = Modifier.height(WhatsNewDefaults.imageSize))
        WhatsNewItems(
            state = state
        )
    }
}

@Composable
fun WhatsNewScreen(
    modifier: Modifier = Modifier,
    state: WhatsNewUiState,
    onCloseClick: () -> Unit
) {
    // darkTheme = false keeps the light palette even when the system is in dark mode.
    VelvarenTheme(darkTheme = false) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = *arrayOf(
                            0.40f to WhatsNewDefaults.accentColor,
                            1.0f to WhatsNewDefaults.highlightColor,
                        )
                    )
                )
        ) {
            Spacer(Modifier.height(WhatsNewDefaults.smallSpacing))
            // Scrollable content takes the remaining space above the button
            WhatsNewContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = WhatsNewDefaults.largeSize),
                state = state
            )
            // Because it comes after the weighted, scrolling content, the button keeps its own
            // measured height at the bottom even when the list is taller than the screen.
            WhatsNewButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(WhatsNewDefaults.verticalPadding),
                onClick = onCloseClick
            )
        }
    }
}

@Preview
@Composable
private fun Preview(
    state: WhatsNewUiState
) {
    // Setting LocalInspectionMode to true lets any composable that checks it behave as it would in
    // the preview tooling.
    CompositionLocalProvider(
        LocalInspectionMode provides true
    ) {
        WhatsNewScreen(
            state = state,
            onCloseClick = {}
        )
    }
}
