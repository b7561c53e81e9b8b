/*
 * Builds the landing page header as a Box with three layers: a full-size background image, a close
 * button in the top-end corner, and a centered column with the logo above a centered markup
 * description. Box draws its children in declaration order, so the background sits beneath the
 * other two. The close button is the only interactive element, and it passes clicks to the
 * caller's onCloseClick. Sizes, paddings and spacing come from LandingPageDefaults.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryIconButton
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageDefaults
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageResources

@Composable
fun LandingPageHeaderSection(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Declared first so it is drawn beneath the close button and the centered content.
        HeaderBackground()
        CloseButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onCloseClick = onCloseClick
        )
        // Declared after the close button, so it is drawn on top of the button wherever the two
        // overlap.
        CenteredContent()
    }
}

@Composable
private fun HeaderBackground() {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
        painter = LandingPageResources.Painters.background(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * The BoxScope receiver is what makes Modifier.align available, so this can only be called from
 * inside a Box.
 */
@Composable
private fun BoxScope.CenteredContent() {
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .padding(vertical = LandingPageDefaults.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(LandingPageDefaults.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderLogo()
        HeaderDescription()
    }
}

@Composable
private fun HeaderLogo() {
    Image(
        painter = LandingPageResources.Painters.logo(),
        contentDescription = null,
        modifier = Modifier.size(
            width = LandingPageDefaults.logoWidth,
            height = LandingPageDefaults.logoHeight
        )
    )
}

@Composable
private fun HeaderDescription() {
    MarkupText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LandingPageDefaults.horizontalPadding),
        state = MarkupTextUiState(
            label = Label.fromMarkup(LandingPageResources.Texts.description()),
            style = descriptionTextStyle()
        )
    )
}

@Composable
private fun descriptionTextStyle(): TextStyle =
    VelvarenTheme.typography.body.copy(
        color = VelvarenTheme.colors.textPrimary,
        textAlign = TextAlign.Center
    )

@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {
    PrimaryIconButton(
        modifier = modifier,
        state = ButtonUiState.default,
        icon = LandingPageResources.Painters.close(),
        text = LandingPageResources.Texts.backContentDescription(),
        colors = ButtonDefaults.primaryButtonColors().copy(containerColor = Color.Transparent),
        values = ButtonDefaults.tightPadding,
        onClick = onCloseClick
    )
}
