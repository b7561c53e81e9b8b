/*
 * Supplies Compose preview samples of the confirmation UI state: three variants of the reasons
 * list and two result screens. The reasons variants are default, confirm in progress and
 * missing-reason error. The result screens are one requested removal and one error. The sample
 * sequence is built once when the provider is created and handed out by values in that order. Each
 * reasons variant shares the same seven items, two of them pre-checked, and differs only in its
 * two flags.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalStatus
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose.RemoveAccountConfirmationUiState.Reasons
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose.RemoveAccountConfirmationUiState.Result
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusImageUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class RemoveAccountConfirmationPreviewProvider : PreviewParameterProvider<RemoveAccountConfirmationUiState> {

  private val previews = sequenceOf(
    reasonsState(),
    reasonsState(confirmProcessing = true),
    reasonsState(reasonMissingError = true),
    requestedResult(),
    errorResult(),
  )

  /**
   * Returns the same prebuilt sequence on every read, so preview order follows the list above.
   */
  override val values: Sequence<RemoveAccountConfirmationUiState>
    get() = previews

  /**
   * Both flags default to false, so calling it bare gives the plain reasons list.
   */
  private fun reasonsState(
    confirmProcessing: Boolean = false,
    reasonMissingError: Boolean = false,
  ) = Reasons(
    listOf(
      reasonItem("1", "Rzadko korzystam z Librano", checked = false),
      reasonItem("2", "Za dużo wiadomości lub powiadomień", checked = true),
      reasonItem("3", "Prywatność danych i bezpieczeństwo", checked = true),
      reasonItem("4", "Problemy z zamówieniami", checked = false),
      reasonItem("5", "Ceny / promocje nie zachęcają", checked = false),
      reasonItem("6", "Problemy techniczne", checked = false),
      reasonItem("7", "Inne", checked = false),
    ),
    confirmProcessing,
    reasonMissingError,
  )

  /**
   * The requested result leaves retryButtonText null, so no retry action is sampled; the error
   * result sets it.
   */
  private fun requestedResult() = Result(
    status = AccountRemovalStatus.REQUESTED,
    contentStatus = ContentStatusUiState(
      image = ContentStatusImageUiState.Resource(R.drawable.d, R.color.b),
      title = MarkupTextUiState.fromText("Konto zostało usunięte"),
      subtitle = MarkupTextUiState.fromText("Twoje zgłoszenie zostało przyjęte. Otrzymasz wiadomość email z potwierdzeniem."),
      button = null,
    ),
    retryButtonText = null,
  )

  private fun errorResult() = Result(
    status = AccountRemovalStatus.ERROR,
    contentStatus = ContentStatusUiState(
      image = ContentStatusImageUiState.Resource(R.drawable.i, R.color.a),
      title = MarkupTextUiState.fromText("Wystąpił błąd"),
      subtitle = MarkupTextUiState.fromText("Konto nie zostało usunięte.\nSpróbuj ponownie za chwilę"),
      button = null,
    ),
    retryButtonText = "Spróbuj ponownie",
  )

  /**
   * Maps the short checked flag onto isChecked so the sample list stays compact.
   */
  private fun reasonItem(
    id: String,
    description: String,
    checked: Boolean,
  ) = RemoveAccountReasonItemUiState(
    id = id,
    description = description,
    isChecked = checked,
  )
}
