package com.velvaren.syvazo.ui.compose.text

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.CMSSource

/**
 * A text for [MarkupText]: a [Label] whose resolved text may hold markup tags (`[b]`, `[u]`,
 * `[s]`, `[i]`, `[CONTENT_ACCENT]`, ...), and the style it is drawn with ([style], or [textStyle] as some callers name it); a null style takes the
 * theme's body style.
 */
@Immutable
data class MarkupTextUiState(
    val label: Label,
    val style: TextStyle? = null,
    val textStyle: TextStyle? = null,
    /** The CMS screen the text comes from, or null for the app's own texts. */
    val source: CMSSource? = null,
) {
    companion object {
        fun from(label: Label, style: TextStyle? = null): MarkupTextUiState = MarkupTextUiState(label, style)

        fun from(text: String, style: TextStyle? = null): MarkupTextUiState = MarkupTextUiState(Label.of(text), style)

        fun fromLabel(label: Label, style: TextStyle? = null): MarkupTextUiState = MarkupTextUiState(label, style)

        fun of(label: Label, style: TextStyle? = null): MarkupTextUiState = MarkupTextUiState(label, style)

        fun of(text: String, style: TextStyle? = null): MarkupTextUiState = MarkupTextUiState(Label.of(text), style)

        fun fromText(text: String, style: TextStyle? = null): MarkupTextUiState = MarkupTextUiState(Label.of(text), style)

        fun fromPlainText(text: String, style: TextStyle? = null): MarkupTextUiState = MarkupTextUiState(Label.of(text), style)

        fun fromMarkup(markup: String, style: TextStyle? = null): MarkupTextUiState =
            MarkupTextUiState(Label.fromMarkup(markup), style)

        fun fromMarkup(markup: MarkupString, style: TextStyle? = null): MarkupTextUiState = fromMarkup(markup.value, style)

        fun markupOf(markup: String, style: TextStyle? = null): MarkupTextUiState =
            MarkupTextUiState(Label.fromMarkup(markup), style)

        fun parse(markup: String, style: TextStyle? = null): MarkupTextUiState =
            MarkupTextUiState(Label.fromMarkup(markup), style)

        /** The label as markup text in the theme's body style. */
        val Label.asMarkup: MarkupTextUiState get() = MarkupTextUiState(this)

        /** The backend's markup string as markup text in the theme's body style. */
        val MarkupString.asMarkup: MarkupTextUiState get() = MarkupTextUiState(toLabel())
    }
}
