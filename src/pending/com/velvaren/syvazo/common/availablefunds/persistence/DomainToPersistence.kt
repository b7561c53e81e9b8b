package com.velvaren.syvazo.common.availablefunds.persistence

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionCaption

/**
 * Flattens the caption's markup values into plain proto strings.
 */
internal fun BottomSheetSectionCaption.toCaptionProto() = AvailableFundsTutorialDataProto.Caption
    .newBuilder()
    .setEnumerator(enumerator?.value)
    .setContent(content.value)
    .build()
