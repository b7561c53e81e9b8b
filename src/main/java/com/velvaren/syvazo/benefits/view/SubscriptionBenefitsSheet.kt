/*
 * Shows the subscription benefits as a Compose screen inside a morphing bottom sheet. The view
 * model starts loading on creation and exposes UI state. The composable collects that state and
 * renders it together with the sheet's progress offset. Close dismisses the sheet, and retry sends
 * an action back to the view model.
 */
package com.velvaren.syvazo.benefits.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.benefits.compose.SubscriptionBenefitsScreen
import com.velvaren.syvazo.benefits.viewmodel.SubscriptionBenefitsAction
import com.velvaren.syvazo.benefits.viewmodel.SubscriptionBenefitsViewModel
import com.velvaren.syvazo.common.view.view.MorphingBottomSheetDialogFragment
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionBenefitsSheet : MorphingBottomSheetDialogFragment(
  initialState = 4,
) {

  // Provides the ViewModel instance associated with this fragment
  private val viewModel by viewModel<SubscriptionBenefitsViewModel>()

  @Composable
  private fun BuildComposable() {
    // Collects only while the lifecycle is at least started, so nothing is drawn from updates
    // while the sheet is in the background.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    // remember keeps the object from getProgressState across recompositions instead of fetching it
    // again on each one.
    val progressState = remember { getProgressState() }

    SubscriptionBenefitsScreen(
      modifier = Modifier.fillMaxWidth(),
      offset = progressState.floatValue,
      state = uiState.value,
      onCloseClick = this::dismissAllowingStateLoss,
      onRetryClick = { viewModel.dispatch(SubscriptionBenefitsAction.RetryClick) },
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    requireContext().lifecycleComposeView {
      BuildComposable()
    }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
  }

  companion object {

    fun newInstance(): SubscriptionBenefitsSheet = SubscriptionBenefitsSheet()
  }
}
