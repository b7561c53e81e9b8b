/*
 * Renders a hint block made of a header and a horizontally scrolling row of tappable chips. The
 * public section stacks the header above the chip row in a column. The row hands item creation to
 * a LazyListScope extension, which passes each tap back to the caller as the chip's position and
 * label. Horizontal padding is set separately on each child rather than on the outer column.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.velvaren.syvazo.search.product.entry.ProductSearchDefaults
import com.velvaren.syvazo.search.product.entry.view.state.HybridSearchHintChipUiState
import com.velvaren.syvazo.search.product.entry.view.state.HybridSearchHintUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Composable section displaying the hybrid search hint area.
 * Includes: title/subtitle header and a horizontal scroll row of chips.
 *
 * @param modifier Modifier for the root Column container.
 * @param state Hint state.
 * @param onChipClick Invoked with (index, chipLabel) when a chip is tapped.
 */
@Composable
internal fun HybridSearchHintSection(
  modifier: Modifier = Modifier,
  state: HybridSearchHintUiState.Content,
  onChipClick: (Int, String) -> Unit
) {
  // Only vertical padding goes here. Padding this column horizontally would clip the chip row and
  // stop it scrolling under the screen edges.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = ProductSearchDefaults.HybridSearchHint.padding),
    verticalArrangement = Arrangement.spacedBy(ProductSearchDefaults.HybridSearchHint.sectionSpacing),
    horizontalAlignment = Alignment.Start
  ) {
    Header(state.title, state.subtitle)
    Chips(state.chips, onChipClick)
  }
}

@Composable
private fun Header(title: String, subtitle: String?) {
  Column(
    modifier = Modifier.padding(horizontal = ProductSearchDefaults.HybridSearchHint.padding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = title,
      color = VelvarenTheme.colors.textPrimary,
      style = VelvarenTheme.typography.title
    )
    // When subtitle is null no second Text is emitted, so the header shows only the title.
    subtitle?.let {
      Text(
        text = it,
        color = VelvarenTheme.colors.textPrimary,
        style = VelvarenTheme.typography.body
      )
    }
  }
}

@Composable
private fun Chips(list: List<HybridSearchHintChipUiState>, onChipClick: (Int, String) -> Unit) {
  // Padding is applied as content padding, not as a modifier. At rest the first chip lines up with
  // the header, and scrolled chips still run to the row's edges.
  val values = PaddingValues(
    horizontal = ProductSearchDefaults.HybridSearchHint.padding
  )
  LazyRow(
    contentPadding = values,
    horizontalArrangement = Arrangement.spacedBy(ProductSearchDefaults.HybridSearchHint.chipSpacing)
  ) {
    chipItems(list, onChipClick)
  }
}

private fun LazyListScope.chipItems(
  list: List<HybridSearchHintChipUiState>,
  onChipClick: (Int, String) -> Unit
) {
  // The callback gets the list position and the label. For example, tapping the third chip
  // labelled "Shoes" calls onChipClick(2, "Shoes").
  itemsIndexed(
    items = list,
    key = { index, chip -> chipKey(index, chip) }
  ) { index, chip ->
    HybridSearchHintChip(label = chip.label, onClick = { onChipClick(index, chip.label) })
  }
}

/**
 * The key combines the index and the label, so it stays unique even when labels repeat within the
 * list; LazyRow rejects duplicate keys at runtime.
 */
private fun chipKey(index: Int, chip: HybridSearchHintChipUiState): Any = "$index-${chip.label}"

@Preview
@Composable
private fun Preview() {
  // The chip list is empty, so the preview shows only the title and subtitle, and the LazyRow
  // emits no items.
  val content = HybridSearchHintUiState.Content(
    title = "Try searching for",
    subtitle = "Subtitle",
    chips = emptyList()
  )
  Surface(
    color = VelvarenTheme.colors.surface
  ) {
    // A no-op callback is enough because taps are never exercised in a preview.
    HybridSearchHintSection(
      state = content,
      onChipClick = { _, _ -> }
    )
  }
}
