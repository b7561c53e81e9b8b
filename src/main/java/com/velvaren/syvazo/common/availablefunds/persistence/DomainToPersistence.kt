package com.velvaren.syvazo.common.availablefunds.persistence

import com.velvaren.syvazo.domain.availablefunds.tutorial.AvailableFundsTutorial
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionCaption

/**
 * Flattens the caption's markup values into plain proto strings; a missing enumerator is stored
 * empty.
 */
internal fun BottomSheetSectionCaption.toCaptionProto() = AvailableFundsTutorialDataProto.Caption
    .newBuilder()
    .setEnumerator(title?.value.orEmpty())
    .setContent(text.value)
    .build()

/**
 * The whole tutorial as it is stored: title, subtitle, the section's header and its captions in
 * order, and the call to action.
 */
internal fun AvailableFundsTutorial.toTutorialProto(): AvailableFundsTutorialDataProto.AvailableFundsTutorialData =
    AvailableFundsTutorialDataProto.AvailableFundsTutorialData.newBuilder()
        .setTitle(title.value)
        .setSubtitle(subtitle.value)
        .setSectionsHeader(tutorialSection.title?.value.orEmpty())
        .addAllCaptions(tutorialSection.content.captions.map { it.toCaptionProto() })
        .setCta(cta)
        .build()
