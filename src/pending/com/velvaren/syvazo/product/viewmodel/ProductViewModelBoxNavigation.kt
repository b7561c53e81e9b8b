/*
 * Forwards every NavigationEvent it receives to viewModel.send, one call per event, with no
 * filtering or reordering in between.
 */
package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.common.navigation.event.NavigationEvent

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ProductViewModelBoxNavigation(private val viewModel: ProductViewModel): Function1<NavigationEvent, Unit> {
  override fun invoke(event: NavigationEvent) {
    sendNavigationEvent(event)
  }
  fun sendNavigationEvent(event: NavigationEvent) {
    viewModel.send(event)
  }
}
