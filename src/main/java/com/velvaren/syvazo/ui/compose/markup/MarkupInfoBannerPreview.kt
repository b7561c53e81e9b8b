/*
 * Supplies seven banner states for Compose previews, each built by createBanner from a markup
 * string. Every state gets the no-op onClick, the info flag adds the no-op onInfoClick, and
 * createAction adds a fixed accented action line.
 */
package com.velvaren.syvazo.ui.compose.markup

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class MarkupInfoBannerPreview : PreviewParameterProvider<MarkupInfoBannerUiState> {
    /**
     * The first element of each pair is a label, and values exposes only the second.
     */
    private val states: List<Pair<String, MarkupInfoBannerUiState>> = listOf(
        "Primary text" to createBanner("[CONTENT_PRIMARY]Dostawa do salonu 0 zł[CONTENT_PRIMARY]"),
        "Primary text with info" to createBanner(
            "[CONTENT_PRIMARY]Dostawa do salonu 0 zł[CONTENT_PRIMARY]",
            info = true
        ),
        "Plain text" to createBanner("Dostawa od 9,90 zł"),
        "Premium price" to createBanner(
            text = "Dostawa od 9,90 zł | " +
                    "[CONTENT_PREMIUM_PRICE][b]Dostawa od 0 zł z Premium[b][CONTENT_PREMIUM_PRICE]"
        ),
        "Premium price with info" to createBanner(
            text = "Dostawa od 9,90 zł | " +
                    "[CONTENT_PREMIUM_PRICE][b]Dostawa od 0 zł z Premium[b][CONTENT_PREMIUM_PRICE]",
            info = true
        ),
        "With action" to createBanner("Dostawa od 9,90 zł", createAction()),
        "With action and info" to createBanner("Dostawa od 9,90 zł", createAction(), info = true)
    )

    private fun createAction(): MarkupInfoBannerActionUiState = MarkupInfoBannerActionUiState(
        title = MarkupTextUiState.fromMarkup(
            markup = "[CONTENT_ACCENT][b]Wybierz dostawę do salonu[b][CONTENT_ACCENT]"
        ),
        onClick = ::onActionClick
    )

    /**
     * The states come in list order, which is the order the previews appear.
     */
    override val values: Sequence<MarkupInfoBannerUiState> = states.map { it.second }.asSequence()

    /**
     * The empty handlers make the preview elements clickable without side effects.
     */
    private fun onInfoClick() {
    }

    private fun onActionClick() {
    }

    private fun onClick() {
    }

    /**
     * With info false, onInfoClick stays null, so the banner leaves out the icon.
     */
    private fun createBanner(
        text: String,
        action: MarkupInfoBannerActionUiState? = null,
        info: Boolean = false
    ): MarkupInfoBannerUiState {
        return MarkupInfoBannerUiState(
            text = MarkupTextUiState.fromMarkup(text),
            onInfoClick = when (info) {
                true -> ::onInfoClick
                else -> null
            },
            onClick = ::onClick,
            action = action
        )
    }
}
