/*
 * Supplies Compose previews with ten header cases, each combining a short or long title, an
 * optional subtitle, back and close callbacks and an optional trailing info button. Lorem ipsum
 * text at fixed word counts fills the titles and subtitles. Each case is one params instance, and
 * all of them are collected into values in preview order. Callbacks are references to private
 * functions with empty bodies, so a case gets a non-null handler that does nothing.
 */
package com.velvaren.syvazo.ui.compose.header.navigation.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButton
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButtonSize
import com.velvaren.syvazo.ui.compose.header.HeaderResources
import kotlin.sequences.Sequence

class HeaderNavigationPreviewProvider : PreviewParameterProvider<HeaderNavigationPreviewParams> {

    /**
     * Short texts hold three or six words and long texts twenty. These strings must stay above the
     * params below, because property initializers run from top to bottom.
     */
    private val shortTitle = loremWords(3)
    private val longTitle = loremWords(20)
    private val shortSubtitle = loremWords(6)
    private val longSubtitle = loremWords(20)

    /**
     * Cases without a subtitle or callbacks rely on the params defaults of null.
     */
    private val shortTitleParams = HeaderNavigationPreviewParams(
        title = shortTitle,
    )

    private val longTitleParams = HeaderNavigationPreviewParams(
        title = longTitle,
    )

    private val longTitleWithClose = HeaderNavigationPreviewParams(
        title = longTitle,
        onCloseClick = ::onCloseLongTitleWithClose,
    )

    private val longTitleWithSubtitleBackAndClose = HeaderNavigationPreviewParams(
        title = longTitle,
        subtitle = shortSubtitle,
        onBackClick = ::onBackLongTitleWithSubtitle,
        onCloseClick = ::onCloseLongTitleWithSubtitleBack,
    )

    private val shortTitleWithAdditionalAction = HeaderNavigationPreviewParams(
        title = shortTitle,
        additionalAction = {
            InfoFlexIcon()
        },
    )

    private val shortTitleWithClose = HeaderNavigationPreviewParams(
        title = shortTitle,
        onCloseClick = ::onCloseShortTitleWithClose,
    )

    private val shortTitleWithSubtitleBackAndClose = HeaderNavigationPreviewParams(
        title = shortTitle,
        subtitle = shortSubtitle,
        onBackClick = ::onBackShortTitleWithSubtitle,
        onCloseClick = ::onCloseShortTitleWithSubtitle,
    )

    private val shortTitleWithAdditionalActionAndClose = HeaderNavigationPreviewParams(
        title = shortTitle,
        onCloseClick = ::onCloseShortTitleWithAdditionalAction,
        additionalAction = {
            InfoFlexIcon()
        },
    )

    /**
     * Sets every optional slot. The long variant below differs only in its title and subtitle
     * lengths and its callback references.
     */
    private val shortTitleWithSubtitleBackCloseAndAdditionalAction = HeaderNavigationPreviewParams(
        title = shortTitle,
        subtitle = shortSubtitle,
        onBackClick = ::onBackShortTitleWithSubtitleAndAdditional,
        onCloseClick = ::onCloseShortTitleWithSubtitleAndAdditional,
        additionalAction = {
            InfoFlexIcon()
        },
    )

    private val longTitleWithLongSubtitleBackCloseAndAdditionalAction =
        HeaderNavigationPreviewParams(
            title = longTitle,
            subtitle = longSubtitle,
            onBackClick = ::onBackLongTitleWithLongSubtitle,
            onCloseClick = ::onCloseLongTitleWithSubtitle,
            additionalAction = {
                InfoFlexIcon()
            },
        )

    /**
     * Each entry becomes one preview, in this order. Values must be initialized after all the
     * params fields; moving it above them would read those fields while they are still null.
     */
    override val values: Sequence<HeaderNavigationPreviewParams> = sequenceOf(
        shortTitleParams,
        longTitleParams,
        longTitleWithClose,
        longTitleWithSubtitleBackAndClose,
        shortTitleWithAdditionalAction,
        shortTitleWithClose,
        shortTitleWithSubtitleBackAndClose,
        shortTitleWithAdditionalActionAndClose,
        shortTitleWithSubtitleBackCloseAndAdditionalAction,
        longTitleWithLongSubtitleBackCloseAndAdditionalAction
    )

    /**
     * Trailing action shared by the four additionalAction cases: a large info icon button whose
     * click does nothing.
     */
    @Composable
    private fun InfoFlexIcon() {
        IconFlexButton(
            icon = HeaderResources.Painters.getInfo(),
            size = IconFlexButtonSize.largeSize,
            onClick = {},
        )
    }

    /**
     * Each of these handlers is referenced by exactly one case, and their bodies stay empty.
     */
    private fun onCloseShortTitleWithSubtitle() {
    }

    private fun onBackShortTitleWithSubtitleAndAdditional() {
    }

    private fun onCloseShortTitleWithSubtitleAndAdditional() {
    }

    private fun onCloseLongTitleWithClose() {
    }

    private fun onCloseLongTitleWithSubtitle() {
    }

    private fun onBackLongTitleWithLongSubtitle() {
    }

    private fun onBackLongTitleWithSubtitle() {
    }

    private fun onCloseLongTitleWithSubtitleBack() {
    }

    private fun onCloseShortTitleWithAdditionalAction() {
    }

    private fun onCloseShortTitleWithClose() {
    }

    private fun onBackShortTitleWithSubtitle() {
    }

    /**
     * Returns placeholder text with the given word count; for example, loremWords(3) gives three
     * words.
     */
    private fun loremWords(words: Int): String {
        val loremIpsum = LoremIpsum(words)

        // Values is a sequence of generated text, and joining it with spaces turns it into one
        // String.
        return loremIpsum.values.joinToString(" ")
    }
}
