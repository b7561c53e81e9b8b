/*
 * Builds AvailableFundsTutorialUiState either from domain AvailableFundsTutorial data or, through
 * defaultUiState, from local resource strings. Both paths pass through toSectionUiState and
 * toCaptionUiState. The default content is first assembled as a domain BottomSheetSection and then
 * mapped exactly like fetched data. The default getters recompute on every access, reading the
 * resources again each time.
 */
package com.velvaren.syvazo.availablefunds.tutorial.viewmodel

import com.velvaren.syvazo.availablefunds.AvailableFundsResources
import com.velvaren.syvazo.availablefunds.tutorial.viewmodel.state.AvailableFundsTutorialCaptionUiState
import com.velvaren.syvazo.availablefunds.tutorial.viewmodel.state.AvailableFundsTutorialSectionUiState
import com.velvaren.syvazo.availablefunds.tutorial.viewmodel.state.AvailableFundsTutorialUiState
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.availablefunds.tutorial.AvailableFundsTutorial
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSection
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionCaption
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionContent

class AvailableFundsTutorialFactory(private val resources: AvailableFundsResources) {

    fun toUiState(data: AvailableFundsTutorial) = AvailableFundsTutorialUiState(
            title = data.title.toLabel(),
            subtitle = data.subtitle.toLabel(),
            section = toSectionUiState(data.tutorialSection),
            actionLabel = data.cta.toLabel(),
    )

    /**
     * A null caption title stays null as the enumerator, which Caption renders as text with no
     * leading label.
     */
    fun toCaptionUiState(data: BottomSheetSectionCaption) = AvailableFundsTutorialCaptionUiState(
            enumerator = data.title?.toLabel(),
            text = data.text.toLabel(),
    )

    fun toSectionUiState(data: BottomSheetSection): AvailableFundsTutorialSectionUiState {
        return AvailableFundsTutorialSectionUiState(
                title = data.title?.toLabel(),
                captions = data.content.captions.map { toCaptionUiState(it) },
        )
    }

    /**
     * The default state fills title from headerLabel, subtitle from footerLabel and the action
     * label from titleLabel.
     */
    val defaultUiState
        get() = AvailableFundsTutorialUiState(
                title = resources.headerLabel,
                subtitle = resources.footerLabel,
                section = toSectionUiState(defaultSection),
                actionLabel = resources.titleLabel,
        )

    /**
     * Each step string is paired with the markup string at the same index. For example, index 0
     * pairs getAmountText(1) with primaryButtonText. Both lists hold three items, so the indexed
     * lookup stays in range.
     */
    private val defaultSection
        get() = BottomSheetSection(
                title = MarkupString(resources.hintText),
                content = BottomSheetSectionContent(
                        captions = stepStrings.mapIndexed { index, text ->
                            BottomSheetSectionCaption(
                                    title = text,
                                    text = markupStrings[index]
                            )
                        }
                )
        )

    /**
     * Calls getAmountText with 1, 2 and 3, producing the three step labels used as caption
     * enumerators.
     */
    private val stepStrings
        get() = (1..3).map { MarkupString(resources.getAmountText(it)) }

    private val markupStrings
        get() = listOf(
                MarkupString(resources.primaryButtonText),
                MarkupString(resources.getSecondaryButtonText()),
                MarkupString(resources.getDescriptionText()),
        )
}
