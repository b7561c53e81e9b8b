/*
 * Lays out a horizontally scrolling list of info pills from InstallmentInfoRowUiState, and
 * composes each pill lazily as it scrolls into view.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun InstallmentInfoRow(
  modifier: Modifier = Modifier,
  state: InstallmentInfoRowUiState,
) {
  LazyRow(
    modifier = modifier,
    contentPadding = InstallmentInfoDefaults.largePadding,
    horizontalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    // Each pill's height is set to its maximum intrinsic height, and items are keyed by position
    // because no key is given.
    items(state.items) { pill ->
      InstallmentInfoPill(
        modifier = Modifier.height(IntrinsicSize.Max),
        state = pill
      )
    }
  }
}
