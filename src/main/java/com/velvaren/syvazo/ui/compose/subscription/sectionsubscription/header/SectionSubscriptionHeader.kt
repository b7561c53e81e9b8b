/*
 * Lays out a subscription section's header as one horizontal row, with the descriptive content on
 * the left and a toggle switch on the right. A single SectionSubscriptionHeaderUiState drives the
 * whole row: the switch state, its toggle callback and the content state.
 */
package com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.subscription.header.SectionSubscriptionHeaderContent
import com.velvaren.syvazo.ui.compose.switch_.Switch

@Composable
fun SectionSubscriptionHeader(
    modifier: Modifier = Modifier,
    state: SectionSubscriptionHeaderUiState,
) {
  Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // A weight of 1f gives the content all the width the switch leaves free, so the switch keeps
    // its natural size at the row's end.
    SectionSubscriptionHeaderContent(
        modifier = Modifier.weight(1f).fillMaxWidth(),
        state = state.content,
    )

    Switch(
        state = state.switch,
        onCheckedChange = state.onCheckedChanged,
    )
  }
}
