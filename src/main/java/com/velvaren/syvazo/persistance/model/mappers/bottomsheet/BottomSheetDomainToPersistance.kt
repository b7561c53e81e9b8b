/*
 * Converts the bottom-sheet domain tree (details, content, sections, captions) into DataStore
 * proto messages. Each extension builds one fresh builder and hands nested values to the next
 * level down. Markup texts go through toMarkupStringProto, and each nullable domain field maps to
 * an optional proto field that is set only when the value is non-null. Field names differ between
 * the layers (button to action, section title to header, caption title to enumerator, caption text
 * to content), and the reverse mapper must keep the same pairing.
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
import com.velvaren.syvazo.persistance.model.mappers.markup.toMarkupStringProto

/**
 * Maps the details into a fresh proto builder. The optional subtitle and action are set only when
 * present. Otherwise the action's field is cleared and the subtitle's left unset, so the stored
 * message reports them as absent.
 */
fun BottomSheetDetails.detailsToProto(): BottomSheetDetailsProto {
    return BottomSheetDetailsProto.newBuilder()
        .setTitle(title.toMarkupStringProto())
        .apply { this@detailsToProto.subtitle?.let { setSubtitle(it.toMarkupStringProto()) } }
        .setContent(content.toProto())
        .apply { this@detailsToProto.button?.let { setAction(it.toMarkupStringProto()) } ?: clearAction() }
        .build()
}

fun BottomSheetContent.toProto(): BottomSheetContentProto {
    return BottomSheetContentProto.newBuilder()
        .addAllSections(this.sections.map { it.toProto() }).build()
}

fun BottomSheetSection.toProto(): BottomSheetSectionProto {
    return BottomSheetSectionProto.newBuilder()
        .apply {
            this@toProto.title?.let { header -> setHeader(header.toMarkupStringProto()) } ?: clearHeader()
        }
        .setContent(content.toProto())
        .build()
}

fun BottomSheetSectionContent.toProto(): BottomSheetSectionContentProto {
    return BottomSheetSectionContentProto.newBuilder()
        .addAllCaptions(captions.map { it.toProto() })
        .build()
}

fun BottomSheetSectionCaption.toProto(): BottomSheetSectionCaptionProto {
    return BottomSheetSectionCaptionProto.newBuilder()
        .apply { this@toProto.title?.let { setEnumerator(it.toMarkupStringProto()) } ?: clearEnumerator() }
        .setContent(text.toMarkupStringProto())
        .build()
}
