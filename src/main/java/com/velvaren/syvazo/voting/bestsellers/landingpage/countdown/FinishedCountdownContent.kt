/*
 * Shows the finished-countdown message as a title stacked above a subtitle. Both texts come from
 * LandingPageResources and use the theme's primary text color. The caller's modifier is extended
 * with 16dp padding, so the padding sits inside whatever size or placement the caller applies.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage.countdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageResources

@Composable
fun FinishedCountdownContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title()
        // The fixed 6dp gap is the only space between title and subtitle, because Arrangement.Top
        // adds no spacing of its own.
        Spacer(modifier = Modifier.height(6.dp))
        Subtitle()
    }
}

@Composable
private fun Subtitle() {
    Text(
        text = LandingPageResources.Texts.finishedCountdownSubtitle(),
        style = VelvarenTheme.typography.subtitle.copy(color = VelvarenTheme.colors.textPrimary)
    )
}

@Composable
private fun Title() {
    Text(
        text = LandingPageResources.Texts.finishedCountdownTitle(),
        style = VelvarenTheme.typography.title.copy(color = VelvarenTheme.colors.textPrimary)
    )
}
