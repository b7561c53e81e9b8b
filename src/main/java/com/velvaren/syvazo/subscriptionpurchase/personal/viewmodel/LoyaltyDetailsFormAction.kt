/*
 * Lists the user events the loyalty details form sends: text changes for three fields, the
 * marketing consent toggle, the save click and a focus loss.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel

sealed interface LoyaltyDetailsFormAction {
    data class FirstNameChange(val value: String) : LoyaltyDetailsFormAction
    data class LastNameChange(val value: String) : LoyaltyDetailsFormAction
    data class PhoneNumberChange(val value: String) : LoyaltyDetailsFormAction
    data class MarketingConsentChange(val isChecked: Boolean) : LoyaltyDetailsFormAction
    data object SaveClick : LoyaltyDetailsFormAction
    data object FieldFocusLost : LoyaltyDetailsFormAction
}
