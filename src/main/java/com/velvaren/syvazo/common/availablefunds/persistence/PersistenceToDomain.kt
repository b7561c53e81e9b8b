package com.velvaren.syvazo.common.availablefunds.persistence

import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialDataProto.AvailableFundsTutorialData
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.availablefunds.tutorial.AvailableFundsTutorial
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSection
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionCaption
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionContent

/**
 * Rebuilds the tutorial from the stored proto, keeping the captions in their stored order; an empty
 * enumerator is a caption without one. cta is passed through without wrapping.
 */
internal fun AvailableFundsTutorialData.toAvailableFundsTutorial() = AvailableFundsTutorial(
    title = MarkupString(title),
    subtitle = MarkupString(subtitle),
    tutorialSection = BottomSheetSection(
        title = sectionsHeader.takeIf(String::isNotEmpty)?.let(::MarkupString),
        content = BottomSheetSectionContent(
            captions = captionsList.map { caption ->
                BottomSheetSectionCaption(
                    title = caption.enumerator.takeIf(String::isNotEmpty)?.let(::MarkupString),
                    text = MarkupString(caption.content)
                )
            }
        )
    ),
    cta = cta
)
