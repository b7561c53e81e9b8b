/*
 * Lays out the loyalty details screen as one scrollable column: a subtitle, the form fields, a
 * save button and, when present, a legal notice. The composable holds no state of its own. It
 * draws whatever LoyaltyDetailsFormUiState it is given and passes every edit, focus loss and save
 * click up through the callbacks, so the caller owns updating the state. The preview feeds it
 * states from LoyaltyDetailsFormPreview with empty callbacks.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel.LoyaltyDetailsFormResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.tooling.StateProvider
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun LoyaltyContent(
    modifier: Modifier = Modifier,
    state: LoyaltyDetailsFormUiState,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onMarketingConsentChange: (Boolean) -> Unit,
    onFieldFocusLost: () -> Unit,
    onSaveClick: () -> Unit,
) {
    // Scrolling is applied before background and padding, so the grey background and the padding
    // sit inside the scrolled content and move with it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(VelvarenTheme.colors.greyClean)
            .padding(bottom = 8.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoyaltyDetailsFormSubtitle(modifier = Modifier.fillMaxWidth())

        // Field edits and focus loss go straight to the caller's callbacks, and the form shows
        // whatever state results.
        LoyaltyDetailsForm(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            state = state,
            onFirstNameChange = onFirstNameChange,
            onLastNameChange = onLastNameChange,
            onPhoneNumberChange = onPhoneNumberChange,
            onFieldFocusLost = onFieldFocusLost,
            onMarketingConsentChange = onMarketingConsentChange
        )

        // Save stays disabled while state.hasNoErrors() is false, so onSaveClick only fires when
        // that check passes.
        PrimaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = LoyaltyDetailsFormResources.Texts.save(),
            state = ButtonUiState(
                enabled = state.hasNoErrors(),
            ),
            onClick = onSaveClick
        )

        // A null readMore leaves the notice out entirely rather than drawing an empty one.
        if (state.readMore != null) {
            LoyaltyDetailsLegalNotice(
                modifier = Modifier.fillMaxWidth(),
                state = state.readMore
            )
        }
    }
}

/**
 * Renders one preview per state from LoyaltyDetailsFormPreview, with callbacks that do nothing.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(LoyaltyDetailsFormPreview::class)
    stateProvider: StateProvider<LoyaltyDetailsFormUiState>
) {
    LoyaltyContent(
        modifier = Modifier.fillMaxWidth(),
        state = stateProvider.state(),
        onFirstNameChange = {},
        onLastNameChange = {},
        onPhoneNumberChange = {},
        onMarketingConsentChange = {},
        onFieldFocusLost = {},
        onSaveClick = {}
    )
}
