/*
 * Converts a domain BottomSheetDetails into the immutable UI state the sheet renders, turning each
 * domain text into a Label via toLabel and the button into markup text. toUiState is the entry
 * point and calls the other mappers. mapSections fans out to mapSection and then to mapCaption, so
 * source order is kept at every level. The class holds no state, and Koin's @Factory gives a new
 * instance on each injection.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet.state

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSection
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionCaption
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class BottomSheetDetailsFactory {

    fun toUiState(data: BottomSheetDetails): BottomSheetDetailsUiState =
        BottomSheetDetailsUiState(
            title = mapTitle(data),
            subtitle = mapSubtitle(data),
            sections = mapSections(data),
            action = mapAction(data),
        )

    fun mapTitle(data: BottomSheetDetails): Label =
        data.title.toLabel()

    fun mapSubtitle(data: BottomSheetDetails): Label? =
        data.subtitle?.let { it.toLabel() }

    fun mapSections(data: BottomSheetDetails): List<BottomSheetSectionItemUiState> =
        data.content.sections.map(::mapSection)

    fun mapSection(data: BottomSheetSection): BottomSheetSectionItemUiState =
        BottomSheetSectionItemUiState(
            header = data.title?.let { it.toLabel() },
            captions = data.content.captions.map(::mapCaption),
        )

    fun mapCaption(data: BottomSheetSectionCaption): BottomSheetCaptionItemUiState =
        BottomSheetCaptionItemUiState(
            enumerator = data.title?.let { it.toLabel() },
            content = data.text.toLabel(),
        )

    /**
     * A missing button yields null, so the state carries no action; otherwise the button's raw
     * value is parsed as markup.
     */
    fun mapAction(data: BottomSheetDetails): MarkupTextUiState? =
        data.button?.let { MarkupTextUiState.fromMarkup(it.value) }
}
