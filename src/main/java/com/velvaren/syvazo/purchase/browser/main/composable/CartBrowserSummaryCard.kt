/*
 * Wraps summary content in a surface that uses the theme's surface color and stacks the content in
 * a top-aligned, start-aligned column.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Suppress("FunctionNaming")
@Composable
internal fun CartBrowserSummaryCard(
  modifier: Modifier = Modifier,
  content: @Composable ColumnScope.() -> Unit,
) {
  // The caller's modifier goes to the inner Column rather than the Surface, and 16dp padding is
  // added after it, so the caller's size modifiers measure the padded column.
  Surface(color = VelvarenTheme.colors.surface) {
    Column(
      modifier = modifier.padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      content()
    }
  }
}
