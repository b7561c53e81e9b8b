package com.velvaren.syvazo.common.availablefunds.persistence

import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialDataProto.AvailableFundsTutorialData
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.availablefunds.tutorial.AvailableFundsTutorial
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSection
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionCaption
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionContent

/**
 * Rebuilds the tutorial from the stored proto, keeping the captions in their stored order. cta is
 * passed through without wrapping.
 */
internal fun AvailableFundsTutorialData.toAvailableFundsTutorial() = AvailableFundsTutorial(
    title = MarkupString(title),
    subtitle = MarkupString(subtitle),
    section = BottomSheetSection(
        header = MarkupString(sectionsHeader),
        content = BottomSheetSectionContent(
            captions = captionsList.map { caption ->
                BottomSheetSectionCaption(
                    enumerator = MarkupString(caption.enumerator),
                    content = MarkupString(caption.content)
                )
            }
        )
    ),
    cta = cta
)
