package com.velvaren.syvazo.ui.compose.readmore

import com.velvaren.syvazo.common.model.Label

/**
 * Legal notices for previews: one folded, whose button description shows only once unfolded, and
 * one that always shows it.
 */
class ReadMorePreview {
    fun collapsed() = ReadMoreUiState(
        title = Label.of("Administratorem danych osobowych jest sklep."),
        terms = Label.of("Dane przetwarzamy w celu prowadzenia konta programu lojalnościowego."),
        showOnlineButtonLabel = Label.of("Czytaj więcej"),
        showOnlineButtonDescription = Label.of("Zwiń"),
    )

    fun expanded() = collapsed().copy(showDescriptionAlways = true)
}
