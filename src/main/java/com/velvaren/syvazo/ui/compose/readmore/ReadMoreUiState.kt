package com.velvaren.syvazo.ui.compose.readmore

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ReadMore

/**
 * A legal notice folded to its first lines: the title, the terms, the button that unfolds them
 * with its description, and whether that description shows before the terms are unfolded.
 */
@Immutable
data class ReadMoreUiState(
    val title: Label,
    val terms: Label,
    val showOnlineButtonLabel: Label,
    val showOnlineButtonDescription: Label,
    val showDescriptionAlways: Boolean = false,
    val textStyle: TextStyle? = null,
) {
    companion object {
        /** The notice of a [ReadMore]: its short text over the long one, the expand and collapse labels; none without one. */
        fun from(readMore: ReadMore?): ReadMoreUiState? = readMore?.let {
            ReadMoreUiState(
                title = it.shortText.toLabel(),
                terms = it.longText.toLabel(),
                showOnlineButtonLabel = it.expandLabel.toLabel(),
                showOnlineButtonDescription = it.collapseLabel.toLabel(),
                showDescriptionAlways = it.isExpanded,
            )
        }
    }
}
