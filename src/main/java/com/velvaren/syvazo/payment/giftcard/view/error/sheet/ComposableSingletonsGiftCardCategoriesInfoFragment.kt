/*
 * Holds one shared composable lambda that draws the gift card categories loading content stretched
 * to the full available width.
 */
package com.velvaren.syvazo.payment.giftcard.view.error.sheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsGiftCardCategoriesInfoFragment {
  public val loading:
      @Composable
      () -> Unit = {
    GiftCardCategoriesLoading(modifier = Modifier.fillMaxWidth())
  }
}
