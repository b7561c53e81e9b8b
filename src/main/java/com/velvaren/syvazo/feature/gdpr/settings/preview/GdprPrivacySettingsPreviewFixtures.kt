/*
 * Builds sample privacy-settings UI states for Compose previews from three consent fixtures: two
 * optional consents with partner lists and a toggle state, and one required consent.
 * defaultSettingsState puts them together with the info text. The other state builders start from
 * it through copy and replace only the consent list or the lock flag, so the info text is the same
 * in every variant. Each function constructs new objects on every call.
 */
package com.velvaren.syvazo.feature.gdpr.settings.preview

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.feature.gdpr.settings.components.preview.GdprConsentPreviewFixtures
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprOptionalConsentUiState
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprPrivacySettingsUiState
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprRequiredConsentUiState

internal object GdprPrivacySettingsPreviewFixtures {

    /**
     * Accepted by default (isAccepted = true), so previews show one switch already on next to the
     * functional one, which is off.
     */
    fun analyticsConsent(): GdprOptionalConsentUiState =
        GdprOptionalConsentUiState(
            code = 1,
            name = "Analityczne",
            description = "Służą do badania i poprawy jakości świadczonych usług. Tego rodzaju technologie zbierają informacje na temat sposobu w jaki użytkownicy korzystają z aplikacji.".toLabel(),
            partners = GdprConsentPreviewFixtures.partners(),
            isAccepted = true
        )

    /**
     * Code 2 with isAccepted = false is the counterpart to analytics' code 1, so the two optional
     * entries have distinct codes and opposite toggle states.
     */
    fun functionalConsent(): GdprOptionalConsentUiState =
        GdprOptionalConsentUiState(
            code = 2,
            name = "Funkcjonalne",
            description = "Umożliwiają zapewnienie większej funkcjonalności aplikacji.".toLabel(),
            partners = GdprConsentPreviewFixtures.partners(),
            isAccepted = false
        )

    /**
     * Has no code or isAccepted, unlike the optional consents, so the required entry carries no
     * toggle state.
     */
    fun technicalConsent(): GdprRequiredConsentUiState =
        GdprRequiredConsentUiState(
            name = "Techniczne (Wymagane)",
            description = "Wykorzystywane są przede wszystkim w celu dostarczania usług świadczonych drogą elektroniczną i są niezbędne do prawidłowego funkcjonowania aplikacji. Te technologie z uwagi na swój charakter nie wymagają zgody użytkownika i są zawsze aktywne.".toLabel()
        )

    fun defaultSettingsState(): GdprPrivacySettingsUiState =
        GdprPrivacySettingsUiState(
            consentsInfo = "Możesz zaakceptować, dostosować lub odrzucić stosowanie wszystkich technologii śledzących. Szczegółowego wyboru dokonasz za pomocą suwaków po prawej stronie. Ustawienia możesz zmienić w dowolnym momencie.".toLabel(),
            consents = listOf(
                analyticsConsent(),
                functionalConsent(),
                technicalConsent()
            )
        )

    /**
     * Same consents as the default, except that the analytics entry renders with its partners list
     * expanded.
     */
    fun optionalAcceptedState(): GdprPrivacySettingsUiState =
        defaultSettingsState().copy(
            consents = listOf(
                analyticsConsent().copy(arePartnersExpanded = true),
                functionalConsent(),
                technicalConsent()
            )
        )

    /**
     * Both optional switches are disabled and the whole list is locked, while the required entry
     * stays unchanged.
     */
    fun fullSettingsState(): GdprPrivacySettingsUiState =
        defaultSettingsState().copy(
            consents = listOf(
                analyticsConsent().copy(isEnabled = false),
                functionalConsent().copy(isEnabled = false),
                technicalConsent()
            ),
            areConsentsLocked = true
        )

    /**
     * Keeps the default info text but lists only the required entry, so previews show a screen
     * with no toggles.
     */
    fun requiredOnlyState(): GdprPrivacySettingsUiState =
        defaultSettingsState().copy(consents = listOf(technicalConsent()))
}
