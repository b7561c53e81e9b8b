/*
 * Supplies preview inputs for the navigation item: one set with a drawable asset and one without,
 * both sharing the same two-line markup sample and full-width icon button. Each entry only
 * captures composable lambdas, so nothing composes until a preview invokes a slot.
 */
package com.velvaren.syvazo.ui.compose.item.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButton
import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class ItemNavigationProvider : PreviewParameterProvider<ItemNavigationParams> {
  override val values: Sequence<ItemNavigationParams>
    get() = previews

  /**
   * Case with every slot filled; the asset lambda loads the module's preview drawable only when it
   * is invoked inside composition.
   */
  fun defaultParams() = ItemNavigationParams(
    asset = { painterResource(id = R.drawable.preview_asset) },
    dynamicContent = { dynamicContentExample() },
    buttonFlex = { buttonFlexExample() }
  )

  /**
   * Same content and button as the default case, with asset set to null to cover the layout
   * without an image.
   */
  fun dynamicContentWithButtonParams() = ItemNavigationParams(
    asset = null,
    dynamicContent = { dynamicContentExample() },
    buttonFlex = { buttonFlexExample() }
  )

  @Composable
  private fun dynamicContentExample() {
    Column(
      verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
      MarkupText(state = MarkupTextUiState.from(
        text = MarkupExample.contentPrimary(text = "[b]Kupon 10 zł[b]"),
      ))
      MarkupText(state = MarkupTextUiState.from(
        text = MarkupExample.contentPrimary(text = "Na zakupy w aplikacji za min. 10 zł"),
      ))
    }
  }

  @Composable
  private fun buttonFlexExample() {
    // The empty onClick leaves the button inert, since previews only render it.
    IconFlexButton(
      modifier = Modifier.fillMaxWidth(),
      icon = ItemNavigationResources.Painters.arrowRight(),
      onClick = {}
    )
  }

  /**
   * Declared after the functions it calls, but those functions read no provider state, so building
   * this sequence during construction does not depend on declaration order.
   */
  private val previews = sequenceOf(
    defaultParams(),
    dynamicContentWithButtonParams()
  )
}
