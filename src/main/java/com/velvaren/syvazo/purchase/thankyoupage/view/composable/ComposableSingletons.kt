package com.velvaren.syvazo.purchase.thankyoupage.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.purchase.thankyoupage.view.state.PushAgreementPreview

/**
 * Each lambda is built once on this object, so every use gets the same instance.
 */
object ComposableSingletons {
  // Preview content: bank transfer info with the first sample state
  val paymentBankTransferPreview: @Composable () -> Unit =
      @Composable {
        // first() throws if the preview provider yields no values, and the same applies below.
        PaymentBankTransfer(
            Modifier.fillMaxWidth(),
            PaymentBankTransferPreview().values.first(),
        )
      }

  // Preview content: push agreement placement with the first sample state and a no-op toggle
  val pushAgreementPlacementPreview: @Composable () -> Unit =
      @Composable {
        PushAgreementPlacement(
            Modifier.fillMaxWidth(),
            PushAgreementPreview().values.first(),
            { _: Boolean -> },
        )
      }
}
