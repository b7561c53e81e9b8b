/*
 * Supplies sample AutomaticAccountRemovalUiState values for Compose previews: one Loading state,
 * three Content states for SUCCESS, LINK_EXPIRED and ACTIVE_SERVICES, and one Error state. Each
 * sample's status block is built by createStatusContent, which pairs plain title and subtitle
 * strings with one of two image resources. The success sample uses the default image, and every
 * other sample uses the warning image.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.view.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalStatus
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusImageUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

import kotlin.sequences.Sequence

internal class AutomaticAccountRemovalPreviewProvider :
    PreviewParameterProvider<AutomaticAccountRemovalUiState> {

    /**
     * The order here is the order in which preview tooling renders the five variants. The sequence
     * is built once, when the provider is created.
     */
    override val values: Sequence<AutomaticAccountRemovalUiState> = sequenceOf(
        AutomaticAccountRemovalUiState.Loading,
        successContent(),
        linkExpiredContent(),
        activeServicesContent(),
        problemDeletionContent(),
    )

    /**
     * This is the only sample whose status is SUCCESS, so its isSuccess is true and the other
     * Content samples report false.
     */
    private fun successContent() = AutomaticAccountRemovalUiState.Content(
        status = AutomaticAccountRemovalStatus.SUCCESS,
        contentStatus = createStatusContent(
            image = defaultImage(),
            title = "Konto usunięte",
            subtitle = "Twoje konto i dane zostały trwale usunięte.\nWyślemy potwierdzenie na adres email.",
        ),
    )

    private fun linkExpiredContent() = AutomaticAccountRemovalUiState.Content(
        status = AutomaticAccountRemovalStatus.LINK_EXPIRED,
        contentStatus = createStatusContent(
            image = warningImage(),
            title = "Link wygasł",
            subtitle = "Link do potwierdzenia usunięcia konta stracił ważność. Wróć do formularza i spróbuj ponownie.",
        ),
    )

    private fun activeServicesContent() = AutomaticAccountRemovalUiState.Content(
        status = AutomaticAccountRemovalStatus.ACTIVE_SERVICES,
        contentStatus = createStatusContent(
            image = warningImage(),
            title = "Masz aktywne usługi",
            subtitle = "Nie możemy usunąć konta z aktywnymi usługami. Skontaktuj się z naszym Centrum Wsparcia Klienta.",
        ),
    )

    /**
     * Error has no status field, so this sample covers the failure branch that carries only a
     * ContentStatusUiState.
     */
    private fun problemDeletionContent() = AutomaticAccountRemovalUiState.Error(
        contentStatus = createStatusContent(
            image = warningImage(),
            title = "Problem z usunięciem konta",
            subtitle = "Twoje konto nie zostało usunięte. Spróbuj ponownie lub skontaktuj się z naszym Centrum Wsparcia Klienta.",
        ),
    )

    /**
     * Builds the shared status block. Title and subtitle both pass through
     * MarkupTextUiState.fromText, so callers supply plain strings.
     */
    private fun createStatusContent(
        image: ContentStatusImageUiState,
        title: String,
        subtitle: String,
    ) = ContentStatusUiState(
        image = image,
        title = MarkupTextUiState.fromText(title),
        subtitle = MarkupTextUiState.fromText(subtitle),
    )

    private fun warningImage() = ContentStatusImageUiState.Resource(
        res = R.drawable.i,
        color = R.color.a,
    )

    private fun defaultImage() = ContentStatusImageUiState.Resource(
        res = R.drawable.d,
        color = R.color.b,
    )
}
