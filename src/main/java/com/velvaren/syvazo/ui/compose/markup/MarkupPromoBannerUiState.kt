/*
 * Holds the display-ready state of a promo banner. The secondary constructor maps a domain
 * PromoBanner into it by parsing its markup strings into MarkupTextUiState and converting its
 * ribbon. The background color is kept as the domain ColorEntity.
 */
package com.velvaren.syvazo.ui.compose.markup

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.banner.promo.PromoBanner
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class MarkupPromoBannerUiState(
    val text: MarkupTextUiState,
    val ribbon: RibbonUiState? = null,
    val actionTitle: MarkupTextUiState? = null,
    val backgroundColor: ColorEntity? = null,
) {
    /**
     * The action title is parsed only when the banner has one; otherwise it stays null, like the
     * default.
     */
    constructor(banner: PromoBanner) : this(
        text = MarkupTextUiState.fromMarkup(banner.text.value),
        ribbon = RibbonUiState.fromRibbonOrNull(banner.ribbon),
        actionTitle = banner.actionTitle?.let { MarkupTextUiState.fromMarkup(it.value) },
        backgroundColor = banner.backgroundColor,
    )
}
