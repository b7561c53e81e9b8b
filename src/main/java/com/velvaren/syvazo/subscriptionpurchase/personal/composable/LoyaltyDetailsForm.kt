/*
 * Renders a column of personal-detail text fields (first name, last name, phone) and a
 * marketing-consent checkbox from a LoyaltyDetailsFormUiState, showing each control only when its
 * state value is non-null. The composable keeps no form data of its own: each edit, focus loss and
 * checkbox tap goes to a caller callback, so the caller must feed back a new state for anything on
 * screen to change. Field errors are turned into text with resolve() and passed into each
 * TextFieldUiState. Two focus requesters link the fields so the keyboard's Next action moves from
 * first name to last name to phone, where Done ends the chain.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.extension.resolve
import com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel.LoyaltyDetailsFormResources
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxDefaults
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState
import com.velvaren.syvazo.ui.compose.checkbox.TextCheckbox
import com.velvaren.syvazo.ui.compose.consent.ConsentUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.compose.textfield.TextField
import com.velvaren.syvazo.ui.compose.textfield.onFocusLost
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Every callback reports intent only, and onFieldFocusLost carries no field identity, so the
 * caller cannot tell from it which field lost focus.
 */
@Composable
fun LoyaltyDetailsForm(
    modifier: Modifier = Modifier,
    state: LoyaltyDetailsFormUiState,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onFieldFocusLost: () -> Unit,
    onMarketingConsentChange: (Boolean) -> Unit
) {
    // "Next" on the keyboard moves focus along the fields in order
    val (lastNameFocusRequester, phoneNumberFocusRequester) = remember { FocusRequester.createRefs() }

    // The 16 dp spacing adds to each text field's own 12 dp bottom padding, so the gap after a
    // text field is 28 dp and after the checkbox only the spacing applies.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null value hides the field, but an empty string still shows it, so "" means shown and
        // blank; the preview's partial state relies on this with an empty first name and a null
        // phone number.
        state.firstName?.let { firstName ->
            TextField(
                state = TextFieldUiState.create(
                    firstName,
                    state.firstNameError?.resolve()
                ),
                hint = LoyaltyDetailsFormResources.Texts.firstName(),
                onValueChange = onFirstNameChange,
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp).onFocusLost(onFieldFocusLost),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { lastNameFocusRequester.requestFocus() }
                )
            )
        }

        // This field holds lastNameFocusRequester, which the first-name field's Next action
        // targets; the focusRequester modifier must stay on this field for that jump to land here.
        state.lastName?.let { lastName ->
            TextField(
                state = TextFieldUiState.create(
                    lastName,
                    state.lastNameError?.resolve()
                ),
                hint = LoyaltyDetailsFormResources.Texts.lastName(),
                onValueChange = onLastNameChange,
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp).focusRequester(lastNameFocusRequester)
                    .onFocusLost(onFieldFocusLost),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { phoneNumberFocusRequester.requestFocus() }
                )
            )
        }

        // The Phone keyboard type and ImeAction.Done make this the last field in the chain; no
        // keyboardActions are given, so Done keeps the TextField's default handling.
        state.phoneNumber?.let { phoneNum ->
            TextField(
                state = TextFieldUiState.create(
                    phoneNum,
                    state.phoneNumberError?.resolve()
                ),
                hint = LoyaltyDetailsFormResources.Texts.phoneNumber(),
                onValueChange = onPhoneNumberChange,
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp).focusRequester(phoneNumberFocusRequester)
                    .onFocusLost(onFieldFocusLost),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                )
            )
        }

        // The checked flag is read only from the consent state; a tap does not flip it locally, so
        // the box shows the new value only after the caller updates marketingConsent.
        state.marketingConsent?.let { uiState ->
            TextCheckbox(
                state = CheckboxUiState(
                    true,
                    uiState.checked
                ),
                markupState = MarkupTextUiState(
                    label = uiState.label,
                    textStyle = checkboxLabelStyle()
                ),
                colors = CheckboxDefaults.defaultColors(),
                onClick = { toggleMarketingConsent(onMarketingConsentChange, uiState) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The label uses the theme's body typography in the theme text colour, so it must be read inside
 * VelvarenTheme.
 */
@Composable
private fun checkboxLabelStyle() = VelvarenTheme.typography.body.copy(
    color = VelvarenTheme.colors.text
)

/**
 * Reports the opposite of the checked value the checkbox was drawn with, e.g. drawn with checked =
 * false, a tap calls onMarketingConsentChange(true).
 */
private fun toggleMarketingConsent(
    onMarketingConsentChange: (Boolean) -> Unit,
    uiState: ConsentUiState
) {
    onMarketingConsentChange(!uiState.checked)
}
