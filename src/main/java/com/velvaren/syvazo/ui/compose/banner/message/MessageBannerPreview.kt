/*
 * Supplies Compose previews with two banner samples that share the same state from
 * createSampleState and differ only in whether a drawable icon is attached.
 */
package com.velvaren.syvazo.ui.compose.banner.message

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class MessageBannerPreview : PreviewParameterProvider<MessageBannerPreviewData> {

    /**
     * Sets preview order: the icon sample first, then the one without, and each entry builds its
     * own state by calling createSampleState again.
     */
    override val values: Sequence<MessageBannerPreviewData> = sequenceOf(
        createSampleWithIcon(),
        createSampleWithoutIcon(),
    )

    /**
     * The title carries inline markup tags around its text, the destination is left empty, and the
     * ribbon pairs a secondary premium background with the default color.
     */
    fun createSampleState() = MessageBannerUiState(
        title = MarkupTextUiState("[ALWAYS_WHITE][b]Teraz koszt aktywacji Premium na rok zwracamy w kuponach! [u]Dowiedz się więcej[u][b][ALWAYS_WHITE]".toLabel()),
        destination = "",
        backgroundColor = ColorEntity(
            ColorName.BACKGROUND_PREMIUM_PRIMARY,
        ),
        ribbon = RibbonUiState(
            ColorEntity(ColorName.BACKGROUND_PREMIUM_SECONDARY),
            "PREMIUM wygaśnie za 2 dni".toLabel(),
            Color.defaultColor(),
        ),
    )

    fun createSampleWithIcon() = MessageBannerPreviewData(
        state = createSampleState(),
        iconResId = R.drawable.message_banner_icon,
    )

    /**
     * Leaves iconResId at its null default.
     */
    fun createSampleWithoutIcon() = MessageBannerPreviewData(
        state = createSampleState(),
    )
}
