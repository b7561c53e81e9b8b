/*
 * Renders the cart summary card. The top of the card shows either a prompt, when no product is
 * selected, or a status block built from the state and the expansion flag. Below it is a row with
 * an optional installment button and a submit button that fills the remaining width. Every
 * callback and the expansion flag are passed through unchanged, so the caller owns all state
 * changes. The preview renders one card per sample state.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun CartBrowserSummary(
  modifier: Modifier = Modifier,
  state: CartBrowserSummaryUiState,
  isExpanded: Boolean,
  onToggleDetailsClick: () -> Unit,
  onSubmitClick: () -> Unit,
  onCalculateInstallmentClick: () -> Unit,
) {
  CartBrowserSummaryCard(modifier) {
    // The value is keyed on state, so it is recomputed only when a state that is not equal to the
    // previous one arrives.
    val isAnyProductSelected = remember(state) { state.areProductsSelected }

    // The two branches are mutually exclusive, so exactly one of the prompt or the status block
    // appears above the buttons.
    if (isAnyProductSelected.not()) {
      CartBrowserSelectPrompt(Modifier.fillMaxWidth())
    } else if (isAnyProductSelected) {
      // This composable never changes isExpanded; the caller must flip it in response to
      // onToggleDetailsClick.
      CartBrowserSelectStatus(
        Modifier.fillMaxWidth(),
        state,
        isExpanded,
        onToggleDetailsClick,
      )
    }

    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
    ) {
      // While it is hidden, the installment button takes no space in the row, so the weighted
      // submit button widens to fill it.
      AnimatedVisibility(
        visible = state.isInstallmentCalculatorVisible,
        enter = CartSummaryAnimations.InstallmentButtonEnter,
        exit = CartSummaryAnimations.InstallmentButtonExit,
      ) {
        // This button reads the same isProcessing flag as the submit button, so both show
        // processing at the same time.
        SecondaryTextButton(
          modifier = Modifier
            .padding(end = 8.dp),
          state = ButtonUiState(processing = state.isProcessing),
          text = CartBrowserResources.Texts.calculateInstallmentButton,
          values = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
          onClick = onCalculateInstallmentClick,
        )
      }

      // A weight of 1f gives this button whatever width the installment button leaves free. It is
      // disabled while no product is selected but still reflects isProcessing.
      PrimaryTextButton(
        modifier = Modifier
          .weight(weight = 1f),
        state = ButtonUiState(
          enabled = state.areProductsSelected,
          processing = state.isProcessing,
        ),
        text = CartBrowserResources.Texts.submitButton,
        onClick = onSubmitClick,
      )
    }
  }
}

/**
 * The preview tool renders this once for each value of the provider, always expanded and with
 * callbacks that do nothing.
 */
@Preview
@Composable
private fun Preview(
  @PreviewParameter(CartBrowserSummaryPreview::class) state: CartBrowserSummaryUiState,
) {
  VelvarenTheme {
    CartBrowserSummary(
      modifier = Modifier.fillMaxWidth(),
      state = state,
      isExpanded = true,
      onToggleDetailsClick = {},
      onSubmitClick = {},
      onCalculateInstallmentClick = {},
    )
  }
}
