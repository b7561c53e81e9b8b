/*
 * Gives FilterSnackbarPreview two cases, one rendered per preview: a message with an action label,
 * so the button appears, and one with a null label, so only text shows.
 */
package com.velvaren.syvazo.feature.filters.components.snackbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class FilterSnackbarPreviewProvider : PreviewParameterProvider<FilterSnackbarMessage> {
    override val values: Sequence<FilterSnackbarMessage> =
        sequenceOf(
            FilterSnackbarMessage(
                text = "Nie udało się zastosować filtrów.",
                actionLabel = "Ponów"
            ),
            FilterSnackbarMessage(
                text = "To połączenie filtrów nie daje wyników. Cofnięto ostatnią zmianę.",
                actionLabel = null
            )
        )
}
