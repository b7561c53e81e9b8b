/*
 * Draws one rounded, surface-coloured chip that shows a drawable icon beside one line of markup
 * text, both taken from an InstallmentInfoPillUiState. The caller's modifier is applied before the
 * background, so any size or placement it sets wraps the whole chip.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun InstallmentInfoPill(
  modifier: Modifier = Modifier,
  state: InstallmentInfoPillUiState,
) {
  // The background is drawn before the padding, so the coloured shape extends under the padding
  // instead of being inset by it.
  Row(
    modifier = modifier.background(
      color = VelvarenTheme.colors.surface,
      shape = VelvarenTheme.shapes.rounded
    ).padding(InstallmentInfoDefaults.smallPadding),
    horizontalArrangement = Arrangement.spacedBy(InstallmentInfoDefaults.spacing),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // state.icon must be a drawable resource id, since painterResource loads it, and the null
    // contentDescription leaves the icon unannounced by accessibility services.
    Icon(
      painter = painterResource(state.icon),
      contentDescription = null,
      tint = VelvarenTheme.colors.onSurface
    )
    // The text is measured in whatever width the icon leaves, and longer text stays on one line
    // instead of wrapping.
    MarkupText(
      modifier = Modifier,
      state = state.text.copy(style = InstallmentTypography.InfoPill.textStyle()),
      maxLines = 1
    )
  }
}
