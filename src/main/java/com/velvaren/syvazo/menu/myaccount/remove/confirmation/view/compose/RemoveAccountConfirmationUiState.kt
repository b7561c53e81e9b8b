/*
 * Models the confirmation screen as one of two immutable states. Reasons is the checklist with
 * confirm-processing and missing-reason flags. Result is a removal outcome with status content,
 * optional retry text and a processing flag.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalStatus
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState

@Immutable
sealed interface RemoveAccountConfirmationUiState {

  data class Reasons(
    val reasons: List<RemoveAccountReasonItemUiState> = emptyList(),
    val isConfirmProcessing: Boolean = false,
    val isReasonMissingError: Boolean = false,
  ) : RemoveAccountConfirmationUiState

  data class Result(
    val status: AccountRemovalStatus,
    val contentStatus: ContentStatusUiState,
    val retryButtonText: String? = null,
    val isProcessing: Boolean = false,
  ) : RemoveAccountConfirmationUiState {

    /**
     * True for any status other than ERROR, including REQUESTED.
     */
    val isNotError get() = status != AccountRemovalStatus.ERROR
  }
}
