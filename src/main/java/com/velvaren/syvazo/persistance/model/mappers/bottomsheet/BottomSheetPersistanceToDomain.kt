/*
 * Rebuilds the bottom-sheet domain tree from the stored proto messages, recursing from details
 * down to captions and mapping each markup field with toMarkupString. Each optional field is
 * tested with its has-method first. An absent field therefore becomes null instead of being
 * converted from the default instance that protobuf returns for unset message fields.
 */
package com.velvaren.syvazo.persistance.model.mappers.bottomsheet

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetContent
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSection
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionCaption
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionContent
import com.velvaren.syvazo.persistance.bottomsheet.datastore.proto.BottomSheetContentProto
import com.velvaren.syvazo.persistance.bottomsheet.datastore.proto.BottomSheetDetailsProto
import com.velvaren.syvazo.persistance.bottomsheet.datastore.proto.BottomSheetSectionCaptionProto
import com.velvaren.syvazo.persistance.bottomsheet.datastore.proto.BottomSheetSectionContentProto
import com.velvaren.syvazo.persistance.bottomsheet.datastore.proto.BottomSheetSectionProto
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupString

internal fun BottomSheetDetailsProto.toDomain(): BottomSheetDetails {
    // The arguments are positional, so they follow the constructor's parameter order. Subtitle and
    // action have the same type, so swapping them would still compile.
    return BottomSheetDetails(
        title.toMarkupString(),
        if (hasSubtitle()) subtitle.toMarkupString() else null,
        content.toDomain(),
        if (hasAction()) action.toMarkupString() else null,
    )
}

internal fun BottomSheetContentProto.toDomain(): BottomSheetContent {
    // Section order is preserved, and an empty repeated field gives an empty list.
    return BottomSheetContent(sectionsList.map { it.toDomain() })
}

internal fun BottomSheetSectionProto.toDomain(): BottomSheetSection {
    return BottomSheetSection(
        title = if (hasHeader()) header.toMarkupString() else null,
        content = content.toDomain()
    )
}

internal fun BottomSheetSectionContentProto.toDomain(): BottomSheetSectionContent {
    return BottomSheetSectionContent(captionsList.map { it.toDomain() })
}

internal fun BottomSheetSectionCaptionProto.toDomain(): BottomSheetSectionCaption {
    return BottomSheetSectionCaption(
        title = if (hasEnumerator()) enumerator.toMarkupString() else null,
        text = content.toMarkupString()
    )
}
