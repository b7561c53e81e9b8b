/*
 * Parcelable mirror of the domain ReadMore that keeps its four markup texts and its expanded flag
 * across a parcel round trip. The secondary constructor wraps each MarkupString in
 * PCLMarkupString, and toReadMore unwraps them field by field.
 */
package com.velvaren.syvazo.parcelabledomain.readmore

import android.os.Parcelable
import com.velvaren.syvazo.domain.ReadMore
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLReadMore(
    val shortText: PCLMarkupString,
    val longText: PCLMarkupString,
    val expandLabel: PCLMarkupString,
    val collapseLabel: PCLMarkupString,
    val isExpanded: Boolean
) : Parcelable {

    /**
     * isExpanded is copied unchanged, so the restored object has the same expanded state it had
     * when it was parcelled.
     */
    constructor(
        source: ReadMore
    ) : this(
        shortText = PCLMarkupString(source.shortText),
        longText = PCLMarkupString(source.longText),
        expandLabel = PCLMarkupString(source.expandLabel),
        collapseLabel = PCLMarkupString(source.collapseLabel),
        isExpanded = source.isExpanded
    )

    /**
     * Builds a new ReadMore on every call; nothing is cached between calls.
     */
    fun toReadMore(): ReadMore {
        return ReadMore(
            shortText = shortText.toMarkupString(),
            longText = longText.toMarkupString(),
            expandLabel = expandLabel.toMarkupString(),
            collapseLabel = collapseLabel.toMarkupString(),
            isExpanded = isExpanded
        )
    }
}
