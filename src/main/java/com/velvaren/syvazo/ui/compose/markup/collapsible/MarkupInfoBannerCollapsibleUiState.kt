/*
 * Holds what a collapsible info banner shows: a title, an optional description and ribbon, whether
 * it is expanded and what to run on expand clicks. The secondary constructor builds it from a
 * domain MarkupInfoBanner.
 */
package com.velvaren.syvazo.ui.compose.markup.collapsible

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.markup.toDisplayText
import com.velvaren.syvazo.domain.banner.infobanner.MarkupInfoBanner
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class MarkupInfoBannerCollapsibleUiState(
    val title: MarkupTextUiState,
    val description: MarkupTextUiState? = null,
    val ribbon: RibbonUiState? = null,
    val isExpanded: Boolean = false,
    val onExpandClick: (() -> Unit)? = null
) {
    /**
     * Only content is mapped here; isExpanded stays false and onExpandClick null, so callers must
     * set those afterwards.
     */
    constructor(markupInfoBanner: MarkupInfoBanner) : this(
        title = MarkupTextUiState.fromMarkup(markupInfoBanner.title.value),
        description = markupInfoBanner.description?.let { MarkupTextUiState.fromMarkup(it.value) },
        ribbon = markupInfoBanner.ribbon
            ?.let {
                // A ribbon is built only when the banner has one, with its text turned into
                // display text.
                RibbonUiState(
                    it.backgroundColor,
                    it.text.toDisplayText()
                )
            },
    )
}
