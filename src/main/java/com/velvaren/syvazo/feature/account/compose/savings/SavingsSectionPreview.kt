/*
 * Supplies sample savings states for Compose previews: one loading, one error and one loaded.
 * createDetailsState builds the loaded sample as a two-level tree of labelled amounts, a plain
 * group and a premium group, and createTooltipDetails makes its tooltips. Every amount is a
 * preformatted display string, and nothing is computed from them.
 */
package com.velvaren.syvazo.feature.account.compose.savings

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class SavingsSectionPreview : PreviewParameterProvider<SavingsSectionUiState> {

    /**
     * Previews appear in this order, and the Loaded sample is built when the provider is
     * constructed, because this is a property initializer.
     */
    override val values: Sequence<SavingsSectionUiState> = sequenceOf(
        SavingsSectionUiState.Loading,
        SavingsSectionUiState.Error,
        SavingsSectionUiState.Loaded(createDetailsState()),
    )

    fun createDetailsState(): SavingsDetailsUiState {
        // This first group's children have no tooltip and no children of their own, so the tree
        // stops at two levels.
        val nonPremiumHeader = SavingsItemUiState(
            label = MarkupTextUiState.from("Oszczędności w aplikacji"),
            value = MarkupTextUiState.from("1 317,93 zł"),
            tooltip = null,
            children = listOf(
                SavingsItemUiState(
                    label = MarkupTextUiState.from("Darmowa dostawa"),
                    value = MarkupTextUiState.from("230 zł"),
                    tooltip = null,
                    children = emptyList(),
                ),
                SavingsItemUiState(
                    label = MarkupTextUiState.from("Promocje i zniżki"),
                    value = MarkupTextUiState.from("740,11 zł"),
                    tooltip = null,
                    children = emptyList(),
                ),
            ),
        )

        // Only the third premium child has a tooltip, so the preview shows an item-level tooltip
        // alongside plain items.
        val premiumChildren = listOf(
            SavingsItemUiState(
                label = MarkupTextUiState.from("Darmowa dostawa"),
                value = MarkupTextUiState.from("23,12 zł"),
                tooltip = null,
                children = emptyList(),
            ),
            SavingsItemUiState(
                label = MarkupTextUiState.from("Promocje i zniżki"),
                value = MarkupTextUiState.from("146,88 zł"),
                tooltip = null,
                children = emptyList(),
            ),
            SavingsItemUiState(
                label = MarkupTextUiState.from("Utracone korzyści Premium"),
                value = MarkupTextUiState.from("12,88 zł"),
                tooltip = createTooltipDetails(
                    title = "Utracone oszczędności z Premium",
                    subtitle = "Kwota 39,99 zł to suma darmowych dostaw i zniżek, które byłyby naliczone na Twoim koncie, gdyby usługa Lumio Premium była aktywna. Obliczyliśmy ją na podstawie Twoich dotychczasowych zakupów – od momentu rejestracji konta.",
                ),
                children = emptyList(),
            ),
        )

        // The premium group's 170 zł equals its first two children, 23,12 + 146,88, without the
        // third. Its label wraps the word Premium in bracketed markup tags.
        val children = listOf(
            nonPremiumHeader,
            SavingsItemUiState(
                label = MarkupTextUiState.from("Oszczędności z [CONTENT_PREMIUM_PRIMARY]Premium[CONTENT_PREMIUM_PRIMARY]"),
                value = MarkupTextUiState.from("170 zł"),
                tooltip = null,
                children = premiumChildren,
            ),
        )

        // totalSavings 1 487,93 zł equals the two group values, 1 317,93 + 170. The section-level
        // tooltip is separate from the item tooltips.
        return SavingsDetailsUiState(
            savingsTooltip = createTooltipDetails(
                title = "Twoje zaoszczędzone pieniądze",
                subtitle = "Łączna kwota, którą udało Ci się zaoszczędzić korzystając z Lumio.",
            ),
            totalSavings = MarkupTextUiState.from("1 487,93 zł"),
            items = children,
        )
    }

    /**
     * Wraps both plain strings in MarkupString, the type that TooltipActionDetails takes.
     */
    fun createTooltipDetails(title: String, subtitle: String): TooltipActionDetails {
        return TooltipActionDetails(
            title = MarkupString(title),
            subtitle = MarkupString(subtitle),
        )
    }
}
