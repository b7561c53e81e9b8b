/*
 * Shows the loyalty-details form at design time by feeding it four sample states through a
 * PreviewParameterProvider. The preview composable draws the form once per state inside
 * VelvarenTheme and wires every callback to a function that discards its input, so a preview never
 * changes after it is drawn. Each sample state is built by copy() from a shared default that holds
 * consent and read-more sample data from their own preview helpers, so a change to the default
 * flows into every variant.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.consent.ConsentPreview
import com.velvaren.syvazo.ui.compose.readmore.ReadMorePreview

import com.velvaren.syvazo.ui.compose.tooling.StateProvider
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Tooling calls this once for each entry in LoyaltyDetailsFormPreview.values.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(LoyaltyDetailsFormPreview::class)
    stateProvider: StateProvider<LoyaltyDetailsFormUiState>
) {
    // VelvarenTheme is needed because the checkbox label reads theme typography and colours.
    VelvarenTheme {
        // provideState() is called here, inside composition, because the state builders are
        // @Composable and can only run in that context.
        stateProvider.provideState().let { state ->
            LoyaltyDetailsForm(
                state = state,
                onFirstNameChange = {
                    ignoreFirstNameChange(
                        it = it
                    )
                },
                onLastNameChange = {
                    ignoreLastNameChange(
                        it = it
                    )
                },
                onPhoneNumberChange = {
                    ignorePhoneNumberChange(
                        it = it
                    )
                },
                onFieldFocusLost = {
                    ignoreFieldFocusLost()
                },
                onMarketingConsentChange = {
                    ignoreMarketingConsentChange(
                        consent = it
                    )
                }
            )
        }
    }
}

/**
 * These no-op handlers match the form's callback types; since they never update state, typing into
 * a previewed field leaves it unchanged.
 */
private fun ignoreFirstNameChange(
    it: String
) = Unit

private fun ignoreLastNameChange(
    it: String
) = Unit

private fun ignorePhoneNumberChange(
    it: String
) = Unit

private fun ignoreFieldFocusLost() = Unit

private fun ignoreMarketingConsentChange(
    consent: Boolean
) = Unit

/**
 * Each entry wraps a builder lambda rather than a finished state, so building is put off until the
 * preview composes it.
 */
internal class LoyaltyDetailsFormPreview :
    PreviewParameterProvider<StateProvider<LoyaltyDetailsFormUiState>> {

    private val consentPreview = ConsentPreview()
    private val readMorePreview = ReadMorePreview()

    /**
     * Returns the same stored sequence on every read, so the preview order is fixed.
     */
    override val values: Sequence<StateProvider<LoyaltyDetailsFormUiState>>
        get() = stateSequence

    /**
     * Only consent and a collapsed read-more are set here; every other field keeps the
     * constructor's default.
     */
    @Composable
    private fun defaultState(): LoyaltyDetailsFormUiState {
        return LoyaltyDetailsFormUiState(
            marketingConsent = consentPreview.consent(),
            readMore = readMorePreview.collapsed()
        )
    }

    /**
     * Shows mixed visibility: the empty first name still draws a blank field, the last name is
     * filled, and the null phone number hides the phone field.
     */
    @Composable
    private fun partialState(): LoyaltyDetailsFormUiState {
        return defaultState().copy(
            firstName = "",
            lastName = "Granger",
            phoneNumber = null
        )
    }

    /**
     * Same as the partial state except that read-more is expanded, so the two previews differ only
     * in that part.
     */
    @Composable
    private fun expandedState(): LoyaltyDetailsFormUiState {
        return partialState().copy(readMore = readMorePreview.expanded())
    }

    @Composable
    private fun prepopulatedState(): LoyaltyDetailsFormUiState {
        return defaultState().copy(
            firstName = "Hermione",
            lastName = "Granger",
            phoneNumber = "+48 500 100 200"
        )
    }

    /**
     * Preview order follows this list: default, fully filled, partial, then partial with read-more
     * expanded.
     */
    private val stateSequence = sequenceOf(
        StateProvider {
            defaultState()
        },
        StateProvider {
            prepopulatedState()
        },
        StateProvider {
            partialState()
        },
        StateProvider {
            expandedState()
        }
    )
}
