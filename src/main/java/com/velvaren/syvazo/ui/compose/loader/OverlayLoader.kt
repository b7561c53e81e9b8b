/*
 * Covers its parent with a full-size backdrop and centers a spinning progress indicator on it. By
 * default, both the backdrop and indicator colors come from the theme.
 */
package com.velvaren.syvazo.ui.compose.loader

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun OverlayLoader(
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    backgroundColor: Color = VelvarenTheme.colors.surfaceSheetBackdrop,
    indicatorColor: Color = VelvarenTheme.colors.contentPrimary,
    indicatorModifier: Modifier = Modifier
) {
    // When clickable is true, the backdrop gets a clickable modifier with enabled = false and an
    // empty handler. When it is false, no click modifier is added.
    val clickableModifier =
        if (clickable) Modifier.clickable(enabled = false, onClick = {}) else Modifier

    // The caller's modifier is applied before fillMaxSize, background and the click modifier.
    // Caller padding therefore shrinks the area the backdrop covers, while indicatorModifier
    // affects only the spinner.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
            .then(clickableModifier),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = indicatorModifier,
            color = indicatorColor
        )
    }
}
