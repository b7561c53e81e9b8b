/*
 * Holds four sample FlexPanelUiState values for Compose previews. They cover a panel with a link,
 * a disabled link, no link, and neither title nor link. Each one keeps the same body text, so only
 * the link, title, icon and colors differ between previews. values exposes them in a fixed order,
 * so preview indices map to the properties in declaration order.
 */
package com.velvaren.syvazo.ui.compose.panel

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class FlexPanelPreviewProvider : PreviewParameterProvider<FlexPanelUiState> {

    /**
     * The link is built with only its text, so it takes FlexPanelLinkUiState's default state. Its
     * content is the only one wrapped in [u] markup tags, and it sets no iconRes or iconTint.
     */
    val linkedPanelState = FlexPanelUiState(
        title = "Informacja",
        link = FlexPanelLinkUiState(text = "Więcej"),
        content = MarkupTextUiState.of(
            "[u]Zakup eKarty prezentowej Velvaren nie stanowi sprzedaży opodatkowanej podatkiem od towarów i usług.[u]"
        ),
        backgroundColor = Color(R.color.l),
    )

    /**
     * It differs from the first sample by setting the link state to Disabled and adding an icon
     * with a tint.
     */
    val disabledLinkPanelState = FlexPanelUiState(
        title = "Informacja",
        link = FlexPanelLinkUiState(text = "Więcej", state = FlexPanelLinkUiState.State.Disabled),
        content = MarkupTextUiState.of("Zakup eKarty prezentowej Velvaren nie stanowi sprzedaży opodatkowanej podatkiem od towarów i usług."),
        iconRes = R.drawable.g,
        backgroundColor = Color(R.color.f),
        iconTint = Color(R.color.A)
    )

    /**
     * A null link shows the panel with a title but nothing to click.
     */
    val noLinkPanelState = FlexPanelUiState(
        title = "Informacja",
        link = null,
        content = MarkupTextUiState.of("Zakup eKarty prezentowej Velvaren nie stanowi sprzedaży opodatkowanej podatkiem od towarów i usług."),
        iconRes = R.drawable.g,
        backgroundColor = Color(R.color.g),
        iconTint = Color(R.color.B)
    )

    /**
     * Both title and link are null, which leaves only icon, content and colors.
     */
    val untitledPanelState = FlexPanelUiState(
        title = null,
        link = null,
        content = MarkupTextUiState.of("Zakup eKarty prezentowej Velvaren nie stanowi sprzedaży opodatkowanej podatkiem od towarów i usług."),
        iconRes = R.drawable.g,
        backgroundColor = Color(R.color.h),
        iconTint = Color(R.color.A)
    )

    /**
     * The array order sets the order in which previews list the samples.
     */
    override val values: Sequence<FlexPanelUiState> = arrayOf(
        linkedPanelState, disabledLinkPanelState, noLinkPanelState, untitledPanelState
    ).asSequence()
}
