/*
 * Wraps the loyalty details form in a rounded bottom sheet and forwards the form state and every
 * user callback unchanged to LoyaltyContent, so all field edits, focus loss, consent toggles and
 * saves flow from there back to the caller. It keeps no state of its own.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetScaffold
import com.velvaren.syvazo.ui.compose.tooling.StateProvider

@Composable
internal fun LoyaltyDetailsFormScreen(
    modifier: Modifier,
    state: LoyaltyDetailsFormUiState,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onFieldFocusLost: () -> Unit,
    onMarketingConsentChange: (Boolean) -> Unit,
    onSaveClick: () -> Unit,
) {
    // The navigation icon slot gets an empty lambda, so the sheet draws nothing there.
    RoundedBottomSheetScaffold(
        modifier = modifier,
        navigationIcon = {},
        content = {
            LoyaltyContent(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onFirstNameChange = onFirstNameChange,
                onLastNameChange = onLastNameChange,
                onPhoneNumberChange = onPhoneNumberChange,
                onMarketingConsentChange = onMarketingConsentChange,
                onFieldFocusLost = onFieldFocusLost,
                onSaveClick = onSaveClick,
            )
        }
    )
}

/**
 * Renders the screen once for each state that LoyaltyDetailsFormPreview supplies, with no-op
 * callbacks, so only the layout for each state is shown.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(LoyaltyDetailsFormPreview::class)
    stateProvider: StateProvider<LoyaltyDetailsFormUiState>
) {
    LoyaltyDetailsFormScreen(
        modifier = Modifier.fillMaxSize(),
        state = stateProvider.provide(),
        onFirstNameChange = {},
        onLastNameChange = {},
        onPhoneNumberChange = {},
        onFieldFocusLost = {},
        onMarketingConsentChange = {},
        onSaveClick = {},
    )
}
