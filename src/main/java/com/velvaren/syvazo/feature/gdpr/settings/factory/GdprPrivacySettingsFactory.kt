/*
 * Turns GDPR settings arguments into the settings screen's UI state, and derives new states from
 * it for user actions. createSettingsState puts optional consents first and required consents
 * after them. Each with… method takes the current state and returns a changed copy. Every such
 * change goes through mapConsents, which touches only optional consent entries, either all of them
 * or the ones whose code matches. The factory keeps no state, so callers must pass in the latest
 * state for each change to build on the one before.
 */
package com.velvaren.syvazo.feature.gdpr.settings.factory

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.extension.mapIf
import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent
import com.velvaren.syvazo.domain.gdpr.consent.GdprRequiredConsent
import com.velvaren.syvazo.domain.gdpr.partner.GdprPartner
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprConsentPartnerUiState
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprConsentUiState
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprOptionalConsentUiState
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprPrivacySettingsUiState
import com.velvaren.syvazo.feature.gdpr.settings.model.state.GdprRequiredConsentUiState
import org.koin.core.annotation.Factory

/**
 * Factory responsible for creating UI states for GDPR settings screen.
 *
 * Pure domain-to-UI mapping with no side effects.
 * Centralizes all state transformation logic.
 */
@Factory
class GdprPrivacySettingsFactory {

    /**
     * Creates complete initial state from GDPR configuration snapshot.
     *
     * Maps domain models to UI state while preserving all data.
     */
    fun createSettingsState(args: GdprPrivacySettingsArgs): GdprPrivacySettingsUiState =
        GdprPrivacySettingsUiState(
            consentsInfo = args.consentsInfo.toLabel(),
            consents = args.optionalConsents.map { it.toOptionalConsentState() } +
                args.requiredConsents.map { it.toRequiredConsentState() },
        )

    /**
     * Maps optional consent configuration to UI state.
     */
    private fun GdprOptionalConsent.toOptionalConsentState(): GdprOptionalConsentUiState =
        GdprOptionalConsentUiState(
            code = code,
            name = name,
            description = description.toLabel(),
            partners = partners.map { it.toPartnerState() },
            isAccepted = isAccepted,
        )

    /**
     * Maps partner configuration to UI state.
     *
     * Preserves all partner fields including privacy link.
     */
    private fun GdprPartner.toPartnerState(): GdprConsentPartnerUiState =
        GdprConsentPartnerUiState(
            code = code,
            name = name,
            privacyPolicyLink = privacyPolicyLink.toLabel(),
        )

    /**
     * Maps required consent configuration to UI state.
     */
    private fun GdprRequiredConsent.toRequiredConsentState(): GdprRequiredConsentUiState =
        GdprRequiredConsentUiState(
            name = name,
            description = description.toLabel(),
        )

    /**
     * Matches by code, not by object identity, so a stale copy of the consent still selects the
     * stored entry; if two optional consents share a code, both are updated.
     */
    private fun GdprPrivacySettingsUiState.updateConsent(
        targetConsent: GdprOptionalConsentUiState,
        update: GdprOptionalConsentUiState.() -> GdprOptionalConsentUiState,
    ): GdprPrivacySettingsUiState = mapConsents(
        isConsentToUpdate = { it.code == targetConsent.code },
        update = update,
    )

    /**
     * Applies asAccepted to every optional consent; required entries and areConsentsLocked are
     * left unchanged.
     */
    fun withAllConsentsAccepted(state: GdprPrivacySettingsUiState): GdprPrivacySettingsUiState =
        state.mapAllConsents(GdprOptionalConsentUiState::asAccepted)

    /**
     * toggleAccepted runs on the stored entry, not on the passed-in consent, so the flip starts
     * from the current state's value.
     */
    fun withConsentToggled(
        state: GdprPrivacySettingsUiState,
        consent: GdprOptionalConsentUiState,
    ): GdprPrivacySettingsUiState =
        state.updateConsent(consent, GdprOptionalConsentUiState::toggleAccepted)

    /**
     * Maps every optional consent through asRejected first, then sets the lock flag on the
     * resulting copy.
     */
    fun withConsentsLocked(state: GdprPrivacySettingsUiState): GdprPrivacySettingsUiState =
        state.mapAllConsents(GdprOptionalConsentUiState::asRejected).copy(areConsentsLocked = true)

    /**
     * Maps every optional consent through asEnabled, then clears the lock flag.
     */
    fun withConsentsUnlocked(state: GdprPrivacySettingsUiState): GdprPrivacySettingsUiState =
        state.mapAllConsents(GdprOptionalConsentUiState::asEnabled).copy(areConsentsLocked = false)

    /**
     * Uses the same code match as withConsentToggled but applies togglePartnersExpanded instead.
     */
    fun withPartnersToggled(
        state: GdprPrivacySettingsUiState,
        consent: GdprOptionalConsentUiState,
    ): GdprPrivacySettingsUiState =
        state.updateConsent(consent, GdprOptionalConsentUiState::togglePartnersExpanded)

    /**
     * A predicate that always returns true makes the update reach every optional consent.
     */
    private fun GdprPrivacySettingsUiState.mapAllConsents(
        update: GdprOptionalConsentUiState.() -> GdprOptionalConsentUiState,
    ): GdprPrivacySettingsUiState = mapConsents(
        isConsentToUpdate = { true },
        update = update,
    )

    /**
     * Shared core of every state change: isConsentToUpdate selects the entries and update
     * transforms them.
     */
    private fun GdprPrivacySettingsUiState.mapConsents(
        isConsentToUpdate: (GdprOptionalConsentUiState) -> Boolean,
        update: GdprOptionalConsentUiState.() -> GdprOptionalConsentUiState,
    ): GdprPrivacySettingsUiState {
        // The type check runs before isConsentToUpdate, so both that predicate and the cast only
        // ever see optional consents, and required entries pass through unchanged.
        val updatedConsents = consents.mapIf(
            predicate = { it is GdprOptionalConsentUiState && isConsentToUpdate(it) },
        ) { (it as GdprOptionalConsentUiState).update() }

        // Only consents is replaced; consentsInfo and areConsentsLocked carry over from the
        // receiver.
        return copy(consents = updatedConsents)
    }
}
