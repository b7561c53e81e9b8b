/*
 * Displays the summary prompt text as start-aligned body text in the theme's primary text color.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun CartBrowserSelectPrompt(modifier: Modifier = Modifier) {
  // The 10dp vertical padding is appended after the caller's modifier, so modifiers such as
  // fillMaxWidth passed in by the caller apply first.
  val newModifier = modifier.padding(vertical = 10.dp)
  val textStyle = VelvarenTheme.typography.body
  val textColor = VelvarenTheme.colors.textPrimary

  val summaryPromptText = CartBrowserResources.Texts.summaryPrompt

  Text(
    text = summaryPromptText,
    modifier = newModifier,
    color = textColor,
    style = textStyle,
    textAlign = TextAlign.Start,
  )
}
