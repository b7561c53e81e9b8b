/*
 * Offers five optional consent cases, all derived from one analytics state with code 1, a long
 * description and two fixture partners. Each variant copies an earlier case and changes one field.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprOptionalConsentUiState
import kotlin.sequences.Sequence

class GdprOptionalConsentSectionPreview : PreviewParameterProvider<GdprOptionalConsentUiState> {
    override val values: Sequence<GdprOptionalConsentUiState> = sequenceOf(
        analytics(),
        analyticsEnabled(),
        analyticsSelected(),
        analyticsDisabled(),
        analyticsWithoutPartners()
    )

    /**
     * The base case is not accepted, and isEnabled is left at its default.
     */
    fun analytics() = GdprOptionalConsentUiState(
        code = 1,
        name = "Analityczne",
        description = "Służą do badania i poprawy jakości świadczonych usług. Tego rodzaju technologie zbierają informacje na temat sposobu w jaki użytkownicy korzystają z aplikacji.".toLabel(),
        partners = GdprConsentPreviewFixtures.partners(),
        isAccepted = false
    )

    fun analyticsEnabled() = analytics().copy(isAccepted = true)
    /**
     * Built from the accepted case, so it stays accepted, with isEnabled set to false.
     */
    fun analyticsDisabled() = analyticsEnabled().copy(isEnabled = false)
    /**
     * Also accepted; it has partners, as hasPartners follows the partner list.
     */
    fun analyticsSelected() = analyticsEnabled().copy(partners = GdprConsentPreviewFixtures.partners())
    /**
     * Gives an empty partner list and stays unaccepted, like the base case.
     */
    fun analyticsWithoutPartners() = analytics().copy(partners = emptyList())
}
