package com.velvaren.syvazo.subscriptionpurchase.personal.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.ui.compose.tooling.StateProvider
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Renders the form once for each state that LoyaltyDetailsFormStateProvider supplies. Every
 * callback is a no-op, so typing or tapping in an interactive preview never changes what is shown.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(LoyaltyDetailsFormStateProvider::class)
    stateProvider: StateProvider<LoyaltyDetailsFormUiState>
) {
    // VelvarenTheme is needed because the checkbox label reads theme typography and colours.
    VelvarenTheme {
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
 * These named no-op handlers discard each event.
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
