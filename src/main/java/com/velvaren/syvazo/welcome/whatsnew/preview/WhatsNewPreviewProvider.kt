/*
 * Supplies Compose previews with two fixed 'What's new' states, one with two items and one with
 * nine, so the layout can be checked with both short and long lists. Both states are built when
 * the provider is created and are handed out through values.
 */
package com.velvaren.syvazo.welcome.whatsnew.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.welcome.whatsnew.state.WhatsNewUiState

internal class WhatsNewPreviewProvider : PreviewParameterProvider<WhatsNewUiState> {

    /**
     * Both states are built eagerly in declaration order, so previews get the short state first
     * and the full state second.
     */
    private val previewStates = sequenceOf(createShortUiState(), createFullUiState())

    private fun createShortUiState(): WhatsNewUiState {
        val items = listOf(
            Label.fromString("Kompleksowa informacja o dostępnych metodach dostawy na całej ścieżce zakupowej"),
            Label.fromString("Drobne poprawki i ulepszenia, żeby zakupy były jeszcze przyjemniejsze"),
        )

        return WhatsNewUiState(items = items)
    }

    /**
     * Starts with the two items from the short state, then adds seven more to give a longer list.
     */
    private fun createFullUiState(): WhatsNewUiState {
        val items = listOf(
            Label.fromString("Kompleksowa informacja o dostępnych metodach dostawy na całej ścieżce zakupowej"),
            Label.fromString("Drobne poprawki i ulepszenia, żeby zakupy były jeszcze przyjemniejsze"),
            Label.fromString("Nowy wygląd ekranu koszyka z lepszą nawigacją"),
            Label.fromString("Szybsze ładowanie listy produktów"),
            Label.fromString("Poprawione filtrowanie kategorii"),
            Label.fromString("Odświeżony ekran szczegółów produktu"),
            Label.fromString("Lepsza obsługa powiadomień push"),
            Label.fromString("Nowe metody płatności"),
            Label.fromString("Ulepszony mechanizm wyszukiwania produktów"),
        )

        return WhatsNewUiState(items = items)
    }

    override val values: Sequence<WhatsNewUiState>
        get() = previewStates
}
