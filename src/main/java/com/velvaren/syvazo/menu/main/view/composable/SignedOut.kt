/*
 * Builds a card for the signed-out state that stacks an image, title, subtitle and button from top
 * to bottom, all centered inside a card background. Each private helper wraps one menu-resource
 * string in themed text or a primary button. The only interaction is the button click, which is
 * passed straight back through the caller's callback.
 */
package com.velvaren.syvazo.menu.main.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.menu.MenuResources
import com.velvaren.syvazo.ui.compose.background.CardBackground
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The caller's modifier applies only to the outer card, because the inner column starts from a
 * fresh Modifier.
 */
@Composable
fun SignedOut(
    modifier: Modifier = Modifier,
    onSignedInClick: () -> Unit,
) = CardBackground(
    modifier = modifier
        .fillMaxWidth()
        .wrapContentSize(),
    content = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = MenuResources.Painters.signedOutImage(),
                contentDescription = MenuResources.Texts.signedOutImageContentDescription()
            )
            // Fixed gaps of 22, 16 and 16 dp separate the image, title, subtitle and button.
            Spacer(modifier = Modifier.height(22.dp))
            Title()
            Spacer(modifier = Modifier.height(16.dp))
            // The 40 dp horizontal padding narrows the centered subtitle, so its text wraps before
            // the full column width.
            Subtitle(
                modifier = Modifier.padding(horizontal = 40.dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The button fills the column width, which the column's 16 dp padding already insets.
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = onSignedInClick,
            )
        }
    },
)

@Composable
private fun Title() = Text(
    text = MenuResources.Texts.signedOutTitle(),
    color = VelvarenTheme.colors.primaryText,
    style = VelvarenTheme.typography.titleLarge,
)

@Composable
private fun Subtitle(
    modifier: Modifier = Modifier,
) = Text(
    text = MenuResources.Texts.signedOutSubtitle(),
    modifier = modifier,
    color = VelvarenTheme.colors.primaryText,
    style = VelvarenTheme.typography.bodyMedium,
    textAlign = TextAlign.Center,
)

/**
 * Always passes ButtonUiState.default, so callers of SignedOut cannot change the button's state.
 */
@Composable
private fun Button(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = PrimaryTextButton(
    modifier = modifier,
    state = ButtonUiState.default,
    text = MenuResources.Texts.signedInButton(),
    onClick = onClick,
)

// Sample of the signed-out card with a no-op click handler.
private val signedOutSample: @Composable () -> Unit = {
    SignedOut(onSignedInClick = {})
}
