/*
 * Drives the resend countdown: it saves the current result button text and launches a coroutine in
 * the given scope. That coroutine collects seconds from ObserveResendCountdown and writes each
 * into the shared state, then puts the saved text back once the flow completes. One job is held at
 * a time.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase

import com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose.RemoveAccountConfirmationUiState
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationFactory
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.getResultButtonText
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.updateResendCountdown
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.updateResultButtonText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class StartResendCountdown(
  private val observeResendCountdown: ObserveResendCountdown,
  private val factory: RemoveAccountConfirmationFactory,
  private val state: MutableStateFlow<RemoveAccountConfirmationUiState>,
  private val scope: CoroutineScope,
) {

  private var resendJob: Job? = null

  operator fun invoke(count: Int) {
    // Without button text there is nothing to restore afterwards, so no countdown starts.
    val text = state.getResultButtonText() ?: return
    // Cancelling the earlier job stops two countdowns from writing to the state together.
    resendJob?.cancel()
    resendJob =
      scope.launch {
        observeResendCountdown(count).collect { seconds ->
          state.updateResendCountdown(
            factory,
            seconds,
          )
        }
        // Countdown finished: restore the original button text.
        state.updateResultButtonText(
          factory,
          text,
        )
      }
  }
}
